/*
 * Sorts HomeVote entries into four lists, each nullable, so any category may be absent.
 */
package com.soldelor.celebchamp.model.home

data class HomeVoteCeleb(
    val broadcasts: List<HomeVote>?,
    val advertisements: List<HomeVote>?,
    val donations: List<HomeVote>?,
    val etc: List<HomeVote>?
)
