/*
 * Immutable report record whose properties all default to empty strings, so it can be constructed
 * without arguments.
 */
package com.soldelor.celebchamp.model.comment

data class Report(
    val id: String = "",
    val status: String = "",
    val userid: String = "",
    val targetType: String = "",
    val targetId: String = "",
    val createdAt: String = ""
)
