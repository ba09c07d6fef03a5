/*
 * Function1 over Boolean that forwards the value to
 * ComposableSingletons$CelebChampCheckboxKt.uncheckedCheckboxChange and returns its result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function1;

public final class CelebChampCheckboxBooleanFunctionA implements Function1 {
    public CelebChampCheckboxBooleanFunctionA() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here.
        return ComposableSingletons$CelebChampCheckboxKt.uncheckedCheckboxChange((Boolean) obj);
    }

    public CelebChampCheckboxBooleanFunctionA(int ignored) {
    }
}
