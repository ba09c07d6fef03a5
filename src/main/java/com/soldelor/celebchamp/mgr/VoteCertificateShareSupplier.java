/*
 * Stateless Kotlin no-argument callback that returns the result of
 * ShareMgr.noopVoteCertificateShare; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class VoteCertificateShareSupplier implements Function0 {
    public VoteCertificateShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopVoteCertificateShare();
    }

    public VoteCertificateShareSupplier(int i) {
    }
}
