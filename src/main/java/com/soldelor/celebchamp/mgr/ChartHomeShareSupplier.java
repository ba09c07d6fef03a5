/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.trackChartHomeShare
 * returns; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class ChartHomeShareSupplier implements Function0 {
    public ChartHomeShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.trackChartHomeShare();
    }

    public ChartHomeShareSupplier(int i) {
    }
}
