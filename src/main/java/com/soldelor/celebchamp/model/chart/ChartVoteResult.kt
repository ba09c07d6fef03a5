/*
 * Holds one vote result: an id, a required reward and an optional candidate, all as nested types
 * here. Each reward image names its reward again through voteRewardId.
 */
package com.soldelor.celebchamp.model.chart

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ChartVoteResult(
    val id: String,
    val voteReward: ChartVoteReward,
    val voteCandidate: ChartVoteCandidate? = null
) {
    /**
     * Every field has a default, so a reward can be built with no arguments; its image list may be
     * null as well as empty.
     */
    @StabilityInferred(parameters = 0)
    data class ChartVoteReward(
        val id: String = "",
        val name: String = "",
        val description: String = "",
        val voteRewardImages: ArrayList<VoteRewardImages>? = null
    )

    @StabilityInferred(parameters = 1)
    data class VoteRewardImages(
        val id: String,
        val imgUrl: String,
        val voteRewardId: String
    )

    @StabilityInferred(parameters = 1)
    data class ChartVoteCandidate(
        val id: String = "",
        val name: String = "",
        val imgUrl: String = ""
    )
}
