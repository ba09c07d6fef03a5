/*
 * Wraps the purchase screen's title content as a Kotlin Function2. It casts the Composer and the
 * Integer changed value, then forwards both unchanged and returns the result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LimitedPurchaseComposeLambdaB implements Function2 {
    public LimitedPurchaseComposeLambdaB() {}

    public LimitedPurchaseComposeLambdaB(int i) {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$LimitedPurchaseScreenKt.titleContent((Composer) composer, (Integer) changed);
    }
}
