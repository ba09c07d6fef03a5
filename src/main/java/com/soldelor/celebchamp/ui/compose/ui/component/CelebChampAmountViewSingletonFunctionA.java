/*
 * Fieldless Function3 that casts a String, the current Composer and Integer change flags, then
 * runs ComposableSingletons$CelebChampAmountViewKt.amountViewContentA with them.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CelebChampAmountViewSingletonFunctionA implements Function3 {
    public CelebChampAmountViewSingletonFunctionA() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composer, Object changed) {
        // Argument order must match the target's parameters; any mismatched type throws
        // ClassCastException.
        return ComposableSingletons$CelebChampAmountViewKt.amountViewContentA((String) obj, (Composer) composer, (Integer) changed);
    }

    public CelebChampAmountViewSingletonFunctionA(int ignored) {
    }
}
