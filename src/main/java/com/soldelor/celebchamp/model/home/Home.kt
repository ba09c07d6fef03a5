/*
 * Gathers promotions, vote groups and ranking candidates into one value; only the events and the
 * first-ranked past votes may be null, while every list is required.
 */
package com.soldelor.celebchamp.model.home

data class Home(
    val promotions: List<Promotion>,
    val events: HomeEvent?,
    val myCelebsVotesByRewardTypes: HomeVoteCeleb,
    val myCelebsFirstRankedPastVotesByRewardTypes: HomeVoteCeleb?,
    val activeOngoingVotes: List<HomeVote>,
    val activeOngoingBroadcastVotes: List<HomeVote>,
    val celebchampChartVoteCandidates: List<HomeRankingItem>
)
