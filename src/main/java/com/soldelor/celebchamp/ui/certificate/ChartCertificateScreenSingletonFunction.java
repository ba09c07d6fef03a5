/*
 * Exposes ComposableSingletons$ChartCertificateScreenKt.renderRoseIcon as a fieldless Function3,
 * so every instance behaves alike and the call receives exactly the three values passed to invoke.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ChartCertificateScreenSingletonFunction implements Function3 {
    public ChartCertificateScreenSingletonFunction() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composer, Object changed) {
        // Arguments are cast in call order: the String first, then the current Composer, then the
        // Integer change flags.
        return ComposableSingletons$ChartCertificateScreenKt.renderRoseIcon((String) obj, (Composer) composer, (Integer) changed);
    }

    public ChartCertificateScreenSingletonFunction(int ignored) {
    }
}
