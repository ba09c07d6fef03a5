/*
 * Wraps the detail screen's back-click handler as a no-argument Function0 whose invoke returns
 * whatever that handler returns.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailSupplierLambdaE implements Function0 {
    public LimitedDetailSupplierLambdaE() {}

    public LimitedDetailSupplierLambdaE(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.onBackClick();
    }
}
