/*
 * Wraps LimitedPurchaseScreenKt's close-click handler as a no-argument Function0 whose invoke
 * returns whatever that handler returns.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function0;

public final class LimitedPurchaseSupplierLambdaD implements Function0 {
    public LimitedPurchaseSupplierLambdaD() {}

    public LimitedPurchaseSupplierLambdaD(int i) {}

    @Override
    public final Object invoke() {
        return LimitedPurchaseScreenKt.onCloseClick();
    }
}
