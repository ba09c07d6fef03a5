package com.soldelor.celebchamp.ui.certificate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0. Each invoke runs noOpAction and returns Unit, and nothing is captured.
 */
public final class CertificateScreenInitFunction implements Function0 {
    public CertificateScreenInitFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CertificateScreenKtKt.noOpAction();
        return Unit.INSTANCE;
    }

    public CertificateScreenInitFunction(int ignored) {
    }
}
