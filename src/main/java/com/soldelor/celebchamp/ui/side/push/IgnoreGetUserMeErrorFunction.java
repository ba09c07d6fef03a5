/*
 * Forwards a Throwable to PushSettingViewModel.ignoreGetUserMeError as a one-argument Kotlin
 * function and returns its result; an argument of another type fails the cast.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreGetUserMeErrorFunction implements Function1 {
    public IgnoreGetUserMeErrorFunction() {
    }

    public IgnoreGetUserMeErrorFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return PushSettingViewModel.ignoreGetUserMeError((Throwable) it);
    }
}
