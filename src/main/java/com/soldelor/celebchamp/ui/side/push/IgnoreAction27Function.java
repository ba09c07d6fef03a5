/*
 * Wraps ComposableSingletons$PushSettingScreenKt.ignoreAction27 as a no-argument Kotlin function
 * returning its result; the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function0;

public final class IgnoreAction27Function implements Function0 {
    public IgnoreAction27Function() {
    }

    public IgnoreAction27Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PushSettingScreenKt.ignoreAction27();
    }
}
