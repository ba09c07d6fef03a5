/*
 * Function1 over Boolean that forwards the value to
 * ComposableSingletons$CelebChampCheckboxKt.checkedCheckboxChange and returns its result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function1;

public final class CelebChampCheckboxBooleanFunctionB implements Function1 {
    public CelebChampCheckboxBooleanFunctionB() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here.
        return ComposableSingletons$CelebChampCheckboxKt.checkedCheckboxChange((Boolean) obj);
    }

    public CelebChampCheckboxBooleanFunctionB(int ignored) {
    }
}
