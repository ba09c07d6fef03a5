/*
 * Kotlin one-argument function that casts its argument to Integer and returns
 * ChartCertificationActivity.unitFromInt's result; both constructors do nothing with their input.
 */
package com.soldelor.celebchamp.ui.main.chart;

import kotlin.jvm.functions.Function1;

public final class ChartCertificationFunction implements Function1 {
    public ChartCertificationFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ChartCertificationActivity.unitFromInt((Integer) p0);
    }

    public ChartCertificationFunction(int i) {}
}
