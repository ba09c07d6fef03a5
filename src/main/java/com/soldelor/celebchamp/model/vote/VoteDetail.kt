/*
 * Immutable record for a single vote, with its times, amounts and status all kept as strings.
 */
package com.soldelor.celebchamp.model.vote

data class VoteDetail(
    val id: String,
    val title: String,
    val description: String,
    val startAt: String,
    val endAt: String,
    val status: String,
    val detailImgUrl: String,
    val thumbnailImgUrl: String,
    val availableVoteAmountPerDay: String,
    val isUnlimitedVoteAmount: Boolean,
    val currencyAmountPerVote: String,
    val updatedAt: String,
    val createdAt: String,
    val resultPublishedAt: String? = null,
    val isFanRankingExposed: Boolean,
    val voteReward: VoteReward,
    val voteResult: VoteResult?,
    val locale: String? = null,
)
