/*
 * Nested Parcelable data classes describe one item: its id, snippet text with thumbnails,
 * duration, and view and like values. @Parcelize generates the parceling code, which needs every
 * nested type to be Parcelable.
 */
package com.soldelor.celebchamp.model.tv

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TvItem(
    val id: String,
    val snippet: Snippet,
    val contentDetails: ContentDetails,
    val statistics: Statistics

): Parcelable {
    @Parcelize
    data class Snippet(
        val publishedAt: String,
        val title: String,
        val description: String,
        val thumbnails: Map<String, ThumbnailItem>
    ): Parcelable {
        /**
         * Each map entry from Snippet.thumbnails carries its own url, width and height.
         */
        @Parcelize
        data class ThumbnailItem(val url: String, val width: Int, val height: Int):Parcelable
    }
    @Parcelize
    data class ContentDetails(
        val duration: String
    ): Parcelable
    /**
     * Both values are strings, so numeric use requires parsing.
     */
    @Parcelize
    data class Statistics(
        val viewCount: String,
        val likeCount: String
    ): Parcelable
}
