/*
 * Reports a month item as empty when its rank, vote count and percentage are all zero.
 */
@file:JvmName("ChartStatisticsMonthItemKt")

package com.soldelor.celebchamp.model.chart

fun ChartStatisticsMonthItem.isEmptyData(): Boolean {
    return this.rank == 0L && this.voteTotalCount == 0L && this.votePercentage == 0.0
}
