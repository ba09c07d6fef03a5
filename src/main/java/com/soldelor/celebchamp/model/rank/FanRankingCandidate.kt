/*
 * Parcelable candidate holding an id and display name, with companion factories that build fixed
 * sample candidates for previews.
 */
package com.soldelor.celebchamp.model.rank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FanRankingCandidate(
    val id : String,
    val name : String,
) : Parcelable {
    companion object {
        fun buildPreviewData() : FanRankingCandidate {
            return FanRankingCandidate(
                "123112312312123",
                "1번후보"
            )
        }

        /**
         * Returns two candidates with different ids, so list previews show more than one entry.
         */
        fun buildPreviewDataList() = listOf(
            FanRankingCandidate(
                "123112312312123",
                "1번후보"
            ),
            FanRankingCandidate(
                "3453434534534534534",
                "2번후보"
            )
        )
    }
}
