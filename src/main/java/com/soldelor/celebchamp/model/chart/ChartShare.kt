/*
 * Bundles a group chart id and a sector id with share data, parcelable for passing between
 * components.
 */
package com.soldelor.celebchamp.model.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartShare(val groupChartId: String, val sectorId: String, val chart: ChartShareInfo) :
    Parcelable
