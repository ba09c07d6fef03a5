/*
 * Fieldless Function2 that runs ComposableSingletons$CelebChampAdViewKt.adViewContent with the
 * Composer and Integer change flags it receives.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampAdViewSingletonFunction implements Function2 {
    public CelebChampAdViewSingletonFunction() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both arguments arrive as Object and are cast back before the call; the result is
        // returned as is.
        return ComposableSingletons$CelebChampAdViewKt.adViewContent((Composer) composer, (Integer) changed);
    }

    public CelebChampAdViewSingletonFunction(int ignored) {
    }
}
