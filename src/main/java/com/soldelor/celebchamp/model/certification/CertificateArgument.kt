/*
 * Defines the argument passed to a certificate flow as a closed set of three Parcelable variants:
 * a chart-based one, a fan-ranking one and a my-fan-ranking one keyed only by a celeb id. Because
 * each variant is Parcelable, an instance can travel inside an Android Bundle or Intent and be
 * rebuilt intact. The companion object builds fixed sample instances of every variant for
 * previews.
 */
package com.soldelor.celebchamp.model.certification

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.client.CertificationEx
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
sealed class CertificateArgument : Parcelable {
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class FromChart(
        val certificationExList: List<CertificationEx>,
        val groupChart: GroupChart,
        val chartDetail: ChartDetail,
        val chartSector: ChartSector,
    ) : CertificateArgument()

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class FromFanRanking(
        val id: String,
        val title: String,
        val candidateId: String,
        val isVote: Boolean,
        val isCelebChart: Boolean,
        val deepLinkPath: String,
        val startAt: String,
        val endAt: String,
    ) : CertificateArgument()

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class FromMyFanRanking(
        val celebId: String,
    ) : CertificateArgument()

    companion object {
        /**
         * Both chart builders put the same two CertificationEx samples in the list and differ only
         * in which GroupChart, ChartDetail and ChartSector preview factories they call.
         */
        fun buildPreviewDataFromBrandChart(): FromChart {
            // CertificationEx 미리보기 데이터 생성
            val certificationExList = listOf(
                CertificationEx.buildPreviewData1(),
                CertificationEx.buildPreviewData2(),
            )

            // GroupChart 미리보기 데이터 생성 (브랜드 차트용)
            val groupChart = GroupChart.buildPreviewDataFromBrandChart()

            // ChartDetail 미리보기 데이터 생성 (브랜드 차트용)
            val chartDetail = ChartDetail.buildPreviewDataFromBrandChart()

            // ChartSector 미리보기 데이터 생성 (브랜드 차트용)
            val chartSector = ChartSector.buildPreviewDataFromBrandChart()

            return FromChart(
                certificationExList = certificationExList,
                groupChart = groupChart,
                chartDetail = chartDetail,
                chartSector = chartSector,
            )
        }

        /**
         * Same shape as the brand-chart builder, but it draws on the CelebChamp-chart preview
         * factories.
         */
        fun buildPreviewDataFromCelebChampChart(): FromChart {
            // CertificationEx 미리보기 데이터 생성
            val certificationExList = listOf(
                CertificationEx.buildPreviewData1(),
                CertificationEx.buildPreviewData2(),
            )

            // GroupChart 미리보기 데이터 생성 (셀챔차트용)
            val groupChart = GroupChart.buildPreviewDataFromCelebChampChart()

            // ChartDetail 미리보기 데이터 생성 (셀챔차트용)
            val chartDetail = ChartDetail.buildPreviewDataFromCelebChampChart()

            // ChartSector 미리보기 데이터 생성 (셀챔차트용)
            val chartSector = ChartSector.buildPreviewDataFromCelebChampChart()

            return FromChart(
                certificationExList = certificationExList,
                groupChart = groupChart,
                chartDetail = chartDetail,
                chartSector = chartSector,
            )
        }

        /**
         * Every value is a fixed literal, and deepLinkPath keeps its brace placeholders because
         * nothing here fills them in.
         */
        fun buildPreviewDataFromVoteFanRanking(): FromFanRanking {
            return FromFanRanking(
                id = "213131232131",
                title = "셀챔차트 2025년 7월",
                candidateId = "231231123123",
                isVote = false,
                isCelebChart = true,
                deepLinkPath = "share/charts/{groupChartId}/{year-month}/{sectorId}",
                startAt = "2025-07-31T15:00:00.000Z",
                endAt = "2025-08-31T14:59:59.999Z",
            )
        }

        fun buildPreviewDataFromMyFanRanking(): FromMyFanRanking {
            // Preview instance carrying a single fixed celeb id.
            return FromMyFanRanking(
                celebId = "01J16FRM1QFGX6RGV7CYWN25H8",
            )
        }
    }
}
