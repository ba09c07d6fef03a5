/*
 * Parcelable vote record holding counts, spent currency and optional user, candidate, rank and
 * vote; only voteCount and spentCurrencyAmount must be supplied by callers.
 */
package com.soldelor.celebchamp.model.vote

import android.os.Parcelable

import com.soldelor.celebchamp.model.my.UserMe

import kotlinx.parcelize.Parcelize

@Parcelize
data class Certification(
    val updatedAt: String = "",
    val voteCount: Long,
    val spentCurrencyAmount: Long,
    val user: UserMe? = null,
    val voteCandidate: VoteCandidate? = null,
    val rank: Int? = null,
    val vote: Vote? = null
): Parcelable {
    companion object {
        /**
         * Builds a fixed sample with every field set, nesting each related type's own preview
         * data.
         */
        fun buildPreviewData() = Certification(
            updatedAt = "2025-08-06T05:16:32.827Z",
            voteCount = 2,
            spentCurrencyAmount = 2,
            user = UserMe.buildPreviewData(),
            voteCandidate = VoteCandidate.buildPreviewData(),
            rank = 2,
            vote = Vote.buildPreviewData()
        )
    }
}
