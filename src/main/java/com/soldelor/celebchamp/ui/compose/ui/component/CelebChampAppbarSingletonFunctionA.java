/*
 * Fieldless Function2 that runs ComposableSingletons$CelebChampAppbarKt.voteAppbarContent with the
 * Composer and Integer change flags it receives.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampAppbarSingletonFunctionA implements Function2 {
    public CelebChampAppbarSingletonFunctionA() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast back from Object before the call.
        return ComposableSingletons$CelebChampAppbarKt.voteAppbarContent((Composer) composer, (Integer) changed);
    }

    public CelebChampAppbarSingletonFunctionA(int ignored) {
    }
}
