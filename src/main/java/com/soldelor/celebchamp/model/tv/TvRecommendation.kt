/*
 * Pairs a flat list of top video items with a list of playlists.
 */
package com.soldelor.celebchamp.model.tv

data class TvRecommendation(
    val top: List<TvItem>,
    val playlists: List<TvPlaylist>
)
