/*
 * Function0 returning whatever ComposableSingletons$CelebChampAppbarKt.noOpClickAction returns;
 * the class holds no fields, so every instance behaves alike.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function0;

public final class CelebChampAppbarSingletonInitFunction implements Function0 {
    public CelebChampAppbarSingletonInitFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampAppbarKt.noOpClickAction();
    }

    public CelebChampAppbarSingletonInitFunction(int ignored) {
    }
}
