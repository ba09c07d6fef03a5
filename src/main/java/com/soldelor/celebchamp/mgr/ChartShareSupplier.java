/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopChartShare returns; the
 * int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class ChartShareSupplier implements Function0 {
    public ChartShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopChartShare();
    }

    public ChartShareSupplier(int i) {
    }
}
