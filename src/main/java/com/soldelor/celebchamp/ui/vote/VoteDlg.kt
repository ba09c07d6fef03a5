package com.soldelor.celebchamp.ui.vote

/**
 * Key strings; renaming one stops finding values saved under the old key.
 */
private const val BASE_AMOUNT = "baseAmount"
private const val VOTE_ID = "voteId"
private const val VOTE_CANDIDATE = "voteCandidate"
private const val VOTE_CANDIDATE_PERCENT = "voteCandidatePercent"
private const val VOTE_REMAIN_NUMBER = "voteRemainNumber"
private const val VOTE_IS_UNLIMIT = "voteIsUnLimit"
private const val VOTE_END_AT = "voteEndAt"
