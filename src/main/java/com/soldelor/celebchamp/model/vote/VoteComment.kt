/*
 * Immutable record of one comment, with its author's nickname and its timestamp as text.
 */
package com.soldelor.celebchamp.model.vote

data class VoteComment(
    val id: String,
    val nickName: String,
    val dateTime: String,
    val comment: String
)
