/*
 * Holds one chart period's start, end and optional aggregation timestamps with its image path and
 * optional link, and passes as a Parcelable between Android components. The companion returns two
 * fixed sample instances for previews.
 */
package com.soldelor.celebchamp.model.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each added property
 * must also be parcelable.
 */
@Parcelize
data class ChartDetail(
    val id: String,
    val startAt: String,
    val endAt: String,
    val aggregatedAt: String?,
    val imgUrl: String,
    val linkText: String?,
    val linkUrl: String?,
) : Parcelable {
    companion object {
        /**
         * Builds a new sample on each call with a link text and URL set but no aggregation time.
         */
        fun buildPreviewDataFromBrandChart(): ChartDetail =
            ChartDetail(
                id = "01K1VTF0PP7SQ5QZVY812DJ2YN",
                startAt = "2025-08-01T01:00:00.000Z",
                endAt = "2025-08-30T14:59:59.999Z",
                aggregatedAt = null,
                imgUrl = "/chart/01JH22AP7A9DP21ECWY225XCYC.jpg",
                linkText = "iMBC홈페이지 가기",
                linkUrl = "https://enews.imbc.com/m",
            )

        /**
         * Differs from the brand sample by leaving both link fields null, so previews can show the
         * no-link case.
         */
        fun buildPreviewDataFromCelebChampChart(): ChartDetail =
            ChartDetail(
                id = "01JZ2G1VH3TWG9G81AVBVF4E27",
                startAt = "2025-07-31T15:00:00.000Z",
                endAt = "2025-08-31T14:59:59.999Z",
                aggregatedAt = null,
                imgUrl = "/chart/01JGB0FQQ49D7KSHJ8A4049SM3.png",
                linkText = null,
                linkUrl = null,
            )
    }
}
