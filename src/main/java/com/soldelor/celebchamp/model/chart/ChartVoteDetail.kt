/*
 * Holds the currency amount per vote, a flag for showing the fan ranking and an optional vote
 * result; the nested VoteReward names a reward by id, name and type.
 */
package com.soldelor.celebchamp.model.chart

data class ChartVoteDetail(
    val currencyAmountPerVote: Long,
    val isFanRankingExposed: Boolean,
    val voteResult: IdInfo?,
) {
    data class VoteReward(
        val id: String,
        val name: String,
        val type: String,
    )
}
