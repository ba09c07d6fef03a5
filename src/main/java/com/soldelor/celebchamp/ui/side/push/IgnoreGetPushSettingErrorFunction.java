/*
 * Forwards a Throwable to PushSettingViewModel.ignoreGetPushSettingError as a one-argument Kotlin
 * function and returns its result; an argument of another type fails the cast.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreGetPushSettingErrorFunction implements Function1 {
    public IgnoreGetPushSettingErrorFunction() {
    }

    public IgnoreGetPushSettingErrorFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return PushSettingViewModel.ignoreGetPushSettingError((Throwable) it);
    }
}
