/*
 * Wraps the purchase screen's dismiss handler as a no-argument Function0 whose invoke returns
 * whatever that handler returns.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function0;

public final class LimitedPurchaseSupplierLambdaC implements Function0 {
    public LimitedPurchaseSupplierLambdaC() {}

    public LimitedPurchaseSupplierLambdaC(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedPurchaseScreenKt.onDismiss();
    }
}
