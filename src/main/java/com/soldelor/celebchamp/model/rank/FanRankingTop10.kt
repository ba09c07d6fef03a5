/*
 * Pairs a ranked list with the viewer's own ranking entry, which is nullable, and offers a fixed
 * ten-entry sample for previews.
 */
package com.soldelor.celebchamp.model.rank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FanRankingTop10(
    val topRankings : List<FanRanking>,
    val myRanking : FanRanking?,
) : Parcelable {
    companion object {
        fun buildPreviewData() = FanRankingTop10(
            (1..10).map {
                FanRanking(
                    if(it == 7) "샘플유저" else "닉네임$it",
                    it,
                    33333333,
                    "0.56",
                    1513213132
                )
            },
            FanRanking(
                "샘플유저",
                7,
                33333333,
                "0.56",
                1513213132
            )
        )
    }
}
