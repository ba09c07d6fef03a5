/*
 * Function1 over Boolean that forwards the value to
 * ComposableSingletons$CelebChampSwitchKt.ignoreSwitchOnChange and returns its result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function1;

public final class CelebChampSwitchBooleanFunctionA implements Function1 {
    public CelebChampSwitchBooleanFunctionA() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here.
        return ComposableSingletons$CelebChampSwitchKt.ignoreSwitchOnChange((Boolean) obj);
    }

    public CelebChampSwitchBooleanFunctionA(int ignored) {
    }
}
