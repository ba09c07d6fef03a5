/*
 * Wraps the purchase screen's back-click handler as a no-argument Function0 whose invoke returns
 * whatever that handler returns.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function0;

public final class LimitedPurchaseSupplierLambdaG implements Function0 {
    public LimitedPurchaseSupplierLambdaG() {}

    public LimitedPurchaseSupplierLambdaG(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedPurchaseScreenKt.onBackClick();
    }
}
