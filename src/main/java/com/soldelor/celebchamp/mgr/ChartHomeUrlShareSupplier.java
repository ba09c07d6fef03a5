/*
 * Stateless Kotlin no-argument callback that returns the result of
 * ShareMgr.trackChartHomeShareUrl; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class ChartHomeUrlShareSupplier implements Function0 {
    public ChartHomeUrlShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.trackChartHomeShareUrl();
    }

    public ChartHomeUrlShareSupplier(int i) {
    }
}
