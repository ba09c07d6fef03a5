/*
 * Describes a chart group by id, name, thumbnail path and a free-form type string. It is
 * Parcelable, so it can be passed through a Bundle or Intent.
 */
package com.soldelor.celebchamp.model.chart

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class GroupChart(
    val id: String,
    val name: String,
    val thumbnailImgUrl: String,
    val type: String,
) : Parcelable {
    companion object{
        /**
         * Returns a fixed instance with type "celebchamp"; thumbnailImgUrl holds a path beginning
         * with a slash, not a full URL.
         */
        fun buildPreviewDataFromCelebChampChart(): GroupChart = GroupChart(
            id = "01J1PNJJ0ZV97YY86ASE5JXQBY",
            name = "셀챔차트",
            thumbnailImgUrl = "/chart/01J1CQXN9NBKR3EBE7W7S65T5S.jpg",
            type = "celebchamp",
        )

        /**
         * Same shape as above, but with type "brand" and a different thumbnail folder.
         */
        fun buildPreviewDataFromBrandChart(): GroupChart = GroupChart(
            id = "01JGD73433DZF47DPZY147R1MS",
            name = "iMBC연예 HOT STAR",
            thumbnailImgUrl = "/groupChart/01JGDFXYE7SD67E9KYTRXVC7RM.png",
            type = "brand",
        )
    }
}
