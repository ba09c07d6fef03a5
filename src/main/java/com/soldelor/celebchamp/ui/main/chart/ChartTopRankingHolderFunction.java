/*
 * Kotlin one-argument function that casts its argument to Integer and returns
 * ChartTopRankingViewHolder.ignoreInt's result; a non-Integer argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.chart;

import kotlin.jvm.functions.Function1;

public final class ChartTopRankingHolderFunction implements Function1 {
    public ChartTopRankingHolderFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MainChartFragment.ChartAdapter.ChartTopRankingViewHolder.ignoreInt((Integer) obj);
    }

    public ChartTopRankingHolderFunction(int i) {}
}
