/*
 * Exposes ComposableSingletons$MyFanRankingCertificateScreenKt.renderRoseIcon as a fieldless
 * Function3 that casts the String, Composer and Integer change flags before calling it.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class MyFanRankingCertificateScreenSingletonFunction implements Function3 {
    public MyFanRankingCertificateScreenSingletonFunction() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composer, Object changed) {
        // Cast order follows the target's parameters, so reordering the three arguments would fail
        // the casts or pass the wrong values.
        return ComposableSingletons$MyFanRankingCertificateScreenKt.renderRoseIcon((String) obj, (Composer) composer, (Integer) changed);
    }

    public MyFanRankingCertificateScreenSingletonFunction(int ignored) {
    }
}
