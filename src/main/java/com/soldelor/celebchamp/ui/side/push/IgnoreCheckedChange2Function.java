/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange2 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange2Function implements Function1 {
    public IgnoreCheckedChange2Function() {
    }

    public IgnoreCheckedChange2Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange2((Boolean) it);
    }
}
