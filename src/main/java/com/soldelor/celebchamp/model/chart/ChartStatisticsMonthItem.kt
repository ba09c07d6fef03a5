/*
 * Holds the same figures as the day item, keyed by a year-month string instead of a date.
 */
package com.soldelor.celebchamp.model.chart

data class ChartStatisticsMonthItem(
    val rank: Long,
    val voteTotalCount: Long,
    val votePercentage: Double,
    val dateYearMonth: String
)
