/*
 * Full event record with status and content; unlike Event, not Parcelable.
 */
package com.soldelor.celebchamp.model.side

data class EventDetail(
    val id: String,
    val status: String,
    val title: String,
    val thumbnail: String,
    val content: String,
    val startedAt: String,
    val finishedAt: String
)
