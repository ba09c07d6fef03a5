/*
 * Stateless Kotlin no-argument callback that returns the result of
 * ShareMgr.noopChartCertificateShare; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class ChartCertificateShareSupplier implements Function0 {
    public ChartCertificateShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopChartCertificateShare();
    }

    public ChartCertificateShareSupplier(int i) {
    }
}
