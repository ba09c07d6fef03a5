/*
 * Adapts the three-argument Kotlin function interface to
 * ComposableSingletons$PushSettingScreenKt.buttonLabelContent, casting the row scope, composer and
 * Integer change flags before forwarding and returning its result.
 */
package com.soldelor.celebchamp.ui.side.push;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ButtonLabelContentFunction implements Function3 {
    public ButtonLabelContentFunction() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public ButtonLabelContentFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$PushSettingScreenKt.buttonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
