/*
 * Parcelable snapshot of one fan's certificate for a celebrity: nickname, date text, vote count,
 * rank, spent currency and a percentage kept as text.
 */
package com.soldelor.celebchamp.model.rank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FanRankingCertificate(
    val celebName: String,
    val imgUrl: String,
    val nickname: String,
    val today : String,
    val voteCount : Int,
    val myRank : Int,
    val spentCurrencyAmount : Int,
    val percentage : String
) : Parcelable {
    companion object {
        /**
         * Fixed sample values for previews; imgUrl is a relative path.
         */
        fun buildPreviewData() = FanRankingCertificate(
            "지예은",
            "/celeb/01J16FRG9VZ27N3T4KQTVKGGP7.jpg",
            "샘플유저",
            "2025-8-11",
            12345,
            4,
            35,
            "33.56"
        )
    }
}
