/*
 * Function1 over Boolean that forwards the value to
 * ComposableSingletons$CelebChampSwitchKt.ignoreSwitchOffChange and returns its result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function1;

public final class CelebChampSwitchBooleanFunctionC implements Function1 {
    public CelebChampSwitchBooleanFunctionC() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here.
        return ComposableSingletons$CelebChampSwitchKt.ignoreSwitchOffChange((Boolean) obj);
    }

    public CelebChampSwitchBooleanFunctionC(int ignored) {
    }
}
