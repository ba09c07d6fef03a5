/*
 * Holds a playlist's title snippet together with its list of video items.
 */
package com.soldelor.celebchamp.model.tv

data class TvPlaylist(
    val snippet: PlaylistSnippet,
    val videos: List<TvItem>
) {
    data class PlaylistSnippet(
        val title: String
    )
}
