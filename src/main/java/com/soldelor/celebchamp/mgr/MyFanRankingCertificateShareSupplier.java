/*
 * Stateless Kotlin no-argument callback that returns the result of
 * ShareMgr.noopMyFanRankingCertificateShare; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class MyFanRankingCertificateShareSupplier implements Function0 {
    public MyFanRankingCertificateShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopMyFanRankingCertificateShare();
    }

    public MyFanRankingCertificateShareSupplier(int i) {
    }
}
