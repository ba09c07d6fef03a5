/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange6 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange6Function implements Function1 {
    public IgnoreCheckedChange6Function() {
    }

    public IgnoreCheckedChange6Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange6((Boolean) it);
    }
}
