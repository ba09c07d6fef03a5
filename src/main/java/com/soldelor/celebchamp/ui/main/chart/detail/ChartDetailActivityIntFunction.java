/*
 * Adapts ChartDetailActivity.unitForInt to Kotlin's one-argument function type, casting the
 * incoming object to Integer before it delegates.
 */
package com.soldelor.celebchamp.ui.main.chart.detail;

import kotlin.jvm.functions.Function1;

public final class ChartDetailActivityIntFunction implements Function1 {
    public ChartDetailActivityIntFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartDetailActivity.unitForInt((Integer) obj);
    }

    public ChartDetailActivityIntFunction(int i) {
    }
}
