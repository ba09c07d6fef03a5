/*
 * Wraps the purchase screen's body content as a Kotlin Function2. It casts the Composer and the
 * Integer changed value, then forwards both unchanged and returns the result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LimitedPurchaseComposeLambdaM implements Function2 {
    public LimitedPurchaseComposeLambdaM() {}

    public LimitedPurchaseComposeLambdaM(int i) {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$LimitedPurchaseScreenKt.bodyContent((Composer) composer, (Integer) changed);
    }
}
