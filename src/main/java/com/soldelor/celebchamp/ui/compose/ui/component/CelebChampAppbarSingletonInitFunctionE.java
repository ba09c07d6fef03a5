/*
 * Function0 returning whatever ComposableSingletons$CelebChampAppbarKt.noOpTitleAction returns;
 * the class holds no fields, so every instance behaves alike on each call.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function0;

public final class CelebChampAppbarSingletonInitFunctionE implements Function0 {
    public CelebChampAppbarSingletonInitFunctionE() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampAppbarKt.noOpTitleAction();
    }

    public CelebChampAppbarSingletonInitFunctionE(int ignored) {
    }
}
