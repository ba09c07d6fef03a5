/*
 * Stateless Kotlin no-argument callback that returns the result of
 * ShareMgr.trackChartHomeShareKakao; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class ChartHomeKakaoShareSupplier implements Function0 {
    public ChartHomeKakaoShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.trackChartHomeShareKakao();
    }

    public ChartHomeKakaoShareSupplier(int i) {
    }
}
