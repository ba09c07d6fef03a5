/*
 * Fieldless Function2 that runs ComposableSingletons$CelebChampBulletListKt.bulletListContent with
 * the Composer and Integer change flags it receives.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampBulletListSingletonFunction implements Function2 {
    public CelebChampBulletListSingletonFunction() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both arguments arrive as Object and are cast back before the call.
        return ComposableSingletons$CelebChampBulletListKt.bulletListContent((Composer) composer, (Integer) changed);
    }

    public CelebChampBulletListSingletonFunction(int ignored) {
    }
}
