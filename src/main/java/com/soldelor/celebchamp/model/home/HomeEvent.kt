/*
 * Holds an event's id, title and thumbnail as three required, non-null strings.
 */
package com.soldelor.celebchamp.model.home

data class HomeEvent(
    val id: String,
    val homeTitle: String,
    val homeThumbnail: String
)
