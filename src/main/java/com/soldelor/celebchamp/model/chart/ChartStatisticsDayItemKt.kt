/*
 * Reports a day item as empty when its rank, vote count and percentage are all zero; the date is
 * not checked.
 */
@file:JvmName("ChartStatisticsDayItemKt")

package com.soldelor.celebchamp.model.chart

fun ChartStatisticsDayItem.isEmptyData(): Boolean {
    return this.rank == 0L && this.voteTotalCount == 0L && this.votePercentage == 0.0
}
