/*
 * Wraps ComposableSingletons$PushSettingScreenKt.ignoreAction5 as a no-argument Kotlin function
 * returning its result; the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function0;

public final class IgnoreAction5Function implements Function0 {
    public IgnoreAction5Function() {
    }

    public IgnoreAction5Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PushSettingScreenKt.ignoreAction5();
    }
}
