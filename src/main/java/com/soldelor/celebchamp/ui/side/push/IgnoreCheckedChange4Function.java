/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange4 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange4Function implements Function1 {
    public IgnoreCheckedChange4Function() {
    }

    public IgnoreCheckedChange4Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange4((Boolean) it);
    }
}
