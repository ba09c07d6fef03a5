/*
 * Stateless Function1 that forwards a boxed Integer to
 * ComposableSingletons$CertificateScreenKt.emptyFanRankingFourthIndexAction and returns its result
 * unchanged.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function1;

public final class CertificateScreenSingletonRIntFunction implements Function1 {
    public CertificateScreenSingletonRIntFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not an Integer or null throws ClassCastException here.
        return ComposableSingletons$CertificateScreenKt.emptyFanRankingFourthIndexAction((Integer) obj);
    }

    public CertificateScreenSingletonRIntFunction(int ignored) {
    }
}
