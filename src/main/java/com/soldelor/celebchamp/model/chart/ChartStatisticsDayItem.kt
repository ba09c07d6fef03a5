/*
 * Holds one day's rank, vote count and vote percentage; the date can be reassigned after
 * construction.
 */
package com.soldelor.celebchamp.model.chart

data class ChartStatisticsDayItem(
    val rank: Long,
    val voteTotalCount: Long,
    val votePercentage: Double,
    var date: String
)
