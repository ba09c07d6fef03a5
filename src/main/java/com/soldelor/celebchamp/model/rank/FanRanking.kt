/*
 * Describes one fan's placement in a ranking. It is Parcelable so it can be passed between Android
 * components, and its percentage is stored as preformatted text rather than a number.
 */
package com.soldelor.celebchamp.model.rank

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FanRanking(
    val nickname: String,
    val rank: Int,
    val spentCurrency: Int,
    val percentage: String,
    val voteCount: Int
) : Parcelable {
    companion object {
        /**
         * Returns fixed sample values for UI previews. The voteCount of 1513213132 is close to the
         * Int maximum of 2147483647.
         */
        fun buildPreviewData(): FanRanking {
            return FanRanking(
                nickname = "샘플팬",
                rank = 7,
                spentCurrency = 33333333,
                percentage = "33.56",
                voteCount = 1513213132
            )
        }
    }
}
