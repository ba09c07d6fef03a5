/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange5 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange5Function implements Function1 {
    public IgnoreCheckedChange5Function() {
    }

    public IgnoreCheckedChange5Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange5((Boolean) it);
    }
}
