/*
 * Casts the checked flag to Boolean and forwards it to the purchase screen's checked-change
 * handler, returning that handler's result as Object.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function1;

public final class LimitedPurchaseBooleanLambdaI implements Function1 {
    public LimitedPurchaseBooleanLambdaI() {}

    public LimitedPurchaseBooleanLambdaI(int i) {}

    @Override
    public final Object invoke(Object checked) {
        return ComposableSingletons$LimitedPurchaseScreenKt.onCheckedChange((Boolean) checked);
    }
}
