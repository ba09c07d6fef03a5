/*
 * Stateless Kotlin no-argument callback that returns the result of
 * ShareMgr.noopFanRankingCertificateShare; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class FanRankingCertificateShareSupplier implements Function0 {
    public FanRankingCertificateShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopFanRankingCertificateShare();
    }

    public FanRankingCertificateShareSupplier(int i) {
    }
}
