/*
 * Bundles one vote's title, start and end times kept as unparsed strings, thumbnail, result and
 * candidates.
 */
package com.soldelor.celebchamp.model.home

import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteResult
import com.soldelor.celebchamp.model.vote.VoteReward

/**
 * Only voteReward is nullable, so a vote may lack a reward but always carries a result.
 */
data class HomeVote(
    val id: String,
    val title: String,
    val startAt: String,
    val endAt: String,
    val thumbnailImgUrl: String,
    val voteReward: VoteReward?,
    val voteResult: VoteResult,
    val voteCandidates: List<VoteCandidate>
)
