/*
 * Kotlin one-argument function that casts its argument to Integer and returns
 * ChartNormalViewHolder.ignoreValue's result; a non-Integer argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.chart;

import kotlin.jvm.functions.Function1;

public final class ChartNormalHolderFunction implements Function1 {
    public ChartNormalHolderFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MainChartFragment.ChartAdapter.ChartNormalViewHolder.ignoreValue((Integer) obj);
    }

    public ChartNormalHolderFunction(int i) {}
}
