package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0. Each invoke returns whatever noOpAction returns, and nothing is captured.
 */
public final class CertificateScreenInitFunction implements Function0 {
    public CertificateScreenInitFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CertificateScreenKt.noOpAction();
    }

    public CertificateScreenInitFunction(int ignored) {
    }
}
