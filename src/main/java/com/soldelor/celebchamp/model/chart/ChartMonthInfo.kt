/*
 * Groups the previous, next and searched chart ids, any of which may be null.
 */
package com.soldelor.celebchamp.model.chart

data class ChartMonthInfo(
    val previousChart: IdInfo?,
    val nextChart: IdInfo?,
    val searchedChart: IdInfo?,
)
