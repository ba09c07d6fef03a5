/*
 * Wraps the detail screen's dismiss handler as a no-argument Function0 whose invoke returns
 * whatever that handler returns.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailSupplierLambdaP implements Function0 {
    public LimitedDetailSupplierLambdaP() {}

    public LimitedDetailSupplierLambdaP(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.onDismiss();
    }
}
