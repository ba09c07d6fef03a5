/*
 * Wraps the detail screen's confirm-click handler as a no-argument Function0 whose invoke returns
 * whatever that handler returns.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailSupplierLambdaB implements Function0 {
    public LimitedDetailSupplierLambdaB() {}

    public LimitedDetailSupplierLambdaB(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.onConfirmClick();
    }
}
