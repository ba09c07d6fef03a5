/*
 * Carries the start and end of a period, an image URL and a name for sharing a chart, and can be
 * passed in Android bundles.
 */
package com.soldelor.celebchamp.model.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartShareInfo(
    val startAt: String,
    val endAt: String,
    val imgUrl: String,
    val name: String
) : Parcelable
