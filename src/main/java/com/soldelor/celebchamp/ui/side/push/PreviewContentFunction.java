/*
 * Adapts ComposableSingletons$PushSettingScreenKt.previewContent to a two-argument Kotlin
 * function, casting the composer and the Integer change flags before forwarding; the int
 * constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewContentFunction implements Function2 {
    public PreviewContentFunction() {
    }

    public PreviewContentFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$PushSettingScreenKt.previewContent((Composer) composer, (Integer) changed);
    }
}
