/*
 * Casts the expanded flag to Boolean and forwards it to the purchase screen's expanded-change
 * handler, returning that handler's result as Object.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function1;

public final class LimitedPurchaseBooleanLambdaF implements Function1 {
    public LimitedPurchaseBooleanLambdaF() {}

    public LimitedPurchaseBooleanLambdaF(int i) {}

    @Override
    public final Object invoke(Object expanded) {
        return ComposableSingletons$LimitedPurchaseScreenKt.onExpandedChange((Boolean) expanded);
    }
}
