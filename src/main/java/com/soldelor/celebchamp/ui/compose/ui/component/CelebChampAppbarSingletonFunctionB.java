/*
 * Fieldless Function2 that runs ComposableSingletons$CelebChampAppbarKt.placeholderAppbarContent
 * with the Composer and Integer change flags it receives.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampAppbarSingletonFunctionB implements Function2 {
    public CelebChampAppbarSingletonFunctionB() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast back from Object before the call.
        return ComposableSingletons$CelebChampAppbarKt.placeholderAppbarContent((Composer) composer, (Integer) changed);
    }

    public CelebChampAppbarSingletonFunctionB(int ignored) {
    }
}
