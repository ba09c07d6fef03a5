/*
 * Stateless Function1 that forwards a boxed Integer to
 * ComposableSingletons$CertificateScreenKt.emptyFanRankingIndexAction and returns whatever it
 * gives back.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function1;

public final class CertificateScreenSingletonIntFunction implements Function1 {
    public CertificateScreenSingletonIntFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not an Integer or null throws ClassCastException here.
        return ComposableSingletons$CertificateScreenKt.emptyFanRankingIndexAction((Integer) obj);
    }

    public CertificateScreenSingletonIntFunction(int ignored) {
    }
}
