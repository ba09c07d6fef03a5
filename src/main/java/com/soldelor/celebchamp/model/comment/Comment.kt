/*
 * Immutable comment record whose properties all default to empty strings or zero, so it can be
 * constructed without arguments.
 */
package com.soldelor.celebchamp.model.comment

data class Comment(
    val id: String = "",
    val namespace: String = "",
    val namespaceId: String = "",
    val status: String = "",
    val author: String = "",
    val userId: String = "",
    val content: String = "",
    val updatedAt: String = "",
    val createdAt: String = "",
    val totalCount: Long = 0

)
