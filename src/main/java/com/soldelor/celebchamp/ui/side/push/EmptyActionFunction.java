/*
 * Wraps PushSettingScreenKt.emptyAction as a no-argument Kotlin function returning its result; the
 * int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function0;

public final class EmptyActionFunction implements Function0 {
    public EmptyActionFunction() {
    }

    public EmptyActionFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushSettingScreenKt.emptyAction();
    }
}
