/*
 * Adapts ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange7 to a one-argument Kotlin
 * function, casting the argument to Boolean first; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function1;

public final class IgnoreCheckedChange7Function implements Function1 {
    public IgnoreCheckedChange7Function() {
    }

    public IgnoreCheckedChange7Function(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return ComposableSingletons$PushSettingScreenKt.ignoreCheckedChange7((Boolean) it);
    }
}
