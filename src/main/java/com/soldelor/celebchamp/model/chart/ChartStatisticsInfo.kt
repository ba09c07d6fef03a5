/*
 * Holds a total of chart wins, a popularity figure and a total of vote wins, which may be null.
 */
package com.soldelor.celebchamp.model.chart

data class ChartStatisticsInfo(
    val winTotalCountByChart: Long,
    val popularity: Long,
    val winTotalCountByVote: Long?,
)
