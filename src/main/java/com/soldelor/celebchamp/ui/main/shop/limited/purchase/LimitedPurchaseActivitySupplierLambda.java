/*
 * Presents LimitedPurchaseActivity's static onClose as a no-argument Function0 whose invoke
 * returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function0;

public final class LimitedPurchaseActivitySupplierLambda implements Function0 {
    public LimitedPurchaseActivitySupplierLambda() {}

    public LimitedPurchaseActivitySupplierLambda(int i) {}

    @Override
    public final Object invoke() {
        return LimitedPurchaseActivity.onClose();
    }
}
