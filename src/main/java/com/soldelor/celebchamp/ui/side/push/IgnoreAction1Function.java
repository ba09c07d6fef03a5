/*
 * Wraps ComposableSingletons$PushSettingScreenKt.ignoreAction1 as a no-argument Kotlin function
 * returning its result; the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function0;

public final class IgnoreAction1Function implements Function0 {
    public IgnoreAction1Function() {
    }

    public IgnoreAction1Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PushSettingScreenKt.ignoreAction1();
    }
}
