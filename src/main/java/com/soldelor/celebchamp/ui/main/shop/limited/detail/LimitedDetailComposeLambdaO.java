/*
 * Wraps the detail screen's icon content as a Kotlin Function2. It casts the Composer and the
 * Integer changed value, then forwards both unchanged and returns the result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LimitedDetailComposeLambdaO implements Function2 {
    public LimitedDetailComposeLambdaO() {}

    public LimitedDetailComposeLambdaO(int i) {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$LimitedDetailScreenKt.iconContent((Composer) composer, (Integer) changed);
    }
}
