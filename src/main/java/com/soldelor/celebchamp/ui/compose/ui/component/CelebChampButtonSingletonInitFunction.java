/*
 * Function0 returning whatever ComposableSingletons$CelebChampButtonKt.emptyClickAction returns;
 * having no fields, every instance behaves the same on every call.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function0;

public final class CelebChampButtonSingletonInitFunction implements Function0 {
    public CelebChampButtonSingletonInitFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampButtonKt.emptyClickAction();
    }

    public CelebChampButtonSingletonInitFunction(int ignored) {
    }
}
