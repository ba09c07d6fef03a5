/*
 * Models the two ways a fan-ranking screen can be parameterized: from a group chart sector or from
 * a standalone vote. Both variants are Parcelable, so either one can be passed as a single
 * argument and told apart with a when over the sealed hierarchy.
 */
package com.soldelor.celebchamp.model.rank

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so every subtype is known at compile time and a when over FromChart and FromVote is
 * exhaustive without an else branch.
 */
sealed class FanRankingArgument : Parcelable {
    @Parcelize
    data class FromChart(
        val voteId: String,
        val groupChartId: String,
        val groupChartName: String,
        val groupChartType: String,
        val yearMonth: String,
        val sectorId: String,
        val sectorName: String,
        val startAt: String,
        val endAt: String
    ) : FanRankingArgument()

    /**
     * Carries only the vote identity, its title and its time window, with no chart or sector
     * context.
     */
    @Parcelize
    data class FromVote(
        val voteId: String,
        val voteTitle: String,
        val startAt: String,
        val endAt: String
    ) : FanRankingArgument()

    companion object {
        /**
         * Builds sample values for previews. The ISO-8601 UTC bounds run from 15:00:00.000Z to
         * 14:59:59.999Z the next day, one millisecond short of 24 hours.
         */
        fun buildPreviewDataFromChart(): FromChart {
            return FromChart(
                voteId = "213213211232132132123",
                groupChartId = "vbcsdr324234234234",
                groupChartName = "월간 남자 솔로 가수 차트",
                groupChartType = "brand",
                yearMonth = "2025-07",
                sectorId = "2131324214323423342234",
                sectorName = "월간 HOT STAR",
                startAt = "2025-07-30T15:00:00.000Z",
                endAt = "2025-07-31T14:59:59.999Z",
            )
        }

        /**
         * Builds a preview vote that reuses the same sample time window as the chart preview.
         */
        fun buildPreviewDataFromVote(): FromVote {
            return FromVote(
                voteId = "213123asda123",
                voteTitle = "가장 기대되는 K-POP 신인 투표",
                startAt = "2025-07-30T15:00:00.000Z",
                endAt = "2025-07-31T14:59:59.999Z"
            )
        }

    }
}
