/*
 * Names a chart sector and ties it to one vote by id, parcelable for passing between components.
 * The companion builds two fixed preview samples.
 */
package com.soldelor.celebchamp.model.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartSector(val id: String, val name: String, val vote: IdInfo) : Parcelable {
    companion object {
        /**
         * Returns a new fixed sector and vote id pair on each call, for previews only.
         */
        fun buildPreviewDataFromBrandChart(): ChartSector =
            ChartSector(
                id = "01JGDHTBMPH14516WM6GJK16DJ",
                name = "월간 HOT STAR",
                vote = IdInfo("01K1VTF0V13XM0CSQVCAYG72NF")
            )

        fun buildPreviewDataFromCelebChampChart(): ChartSector =
            ChartSector(
                id = "01J1PNJJAH0KWSXKC3XZM2AD43",
                name = "셀챔차트",
                vote = IdInfo("01JZ2G1VNG30RAX2WRHPHN1GC7")
            )
    }
}
