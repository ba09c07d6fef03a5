/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange3 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange3Function implements Function1 {
    public IgnoreCheckedChange3Function() {
    }

    public IgnoreCheckedChange3Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange3((Boolean) it);
    }
}
