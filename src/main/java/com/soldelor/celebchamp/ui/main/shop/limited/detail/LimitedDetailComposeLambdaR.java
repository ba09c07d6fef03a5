/*
 * Wraps the detail screen's title content as a Kotlin Function2. It casts the Composer and the
 * Integer changed value, then forwards both unchanged and returns the result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LimitedDetailComposeLambdaR implements Function2 {
    public LimitedDetailComposeLambdaR() {}

    public LimitedDetailComposeLambdaR(int i) {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$LimitedDetailScreenKt.titleContent((Composer) composer, (Integer) changed);
    }
}
