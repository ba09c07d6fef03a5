/*
 * Wraps HomeViewModel.discardShare$lambda$0 as a Kotlin Function1 that takes a ChartShare. The int
 * constructor ignores its value, so both constructors give the same stateless object.
 */
package com.soldelor.celebchamp.ui.main.home;

import com.soldelor.celebchamp.model.chart.ChartShare;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelChartShareFunction implements Function1 {
    public HomeViewModelChartShareFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.discardShare$lambda$0((ChartShare) obj);
    }

    public HomeViewModelChartShareFunction(int i) {
    }
}
