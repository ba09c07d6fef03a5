/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange1 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange1Function implements Function1 {
    public IgnoreCheckedChange1Function() {
    }

    public IgnoreCheckedChange1Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange1((Boolean) it);
    }
}
