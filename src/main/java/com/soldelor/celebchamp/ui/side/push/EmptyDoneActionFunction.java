/*
 * Wraps PushSettingScreenKt.emptyDoneAction as a no-argument Kotlin function returning its result;
 * the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function0;

public final class EmptyDoneActionFunction implements Function0 {
    public EmptyDoneActionFunction() {
    }

    public EmptyDoneActionFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushSettingScreenKt.emptyDoneAction();
    }
}
