/*
 * Exposes MainShopFreeChargeScreenKt.noOpPreviewDismiss as a no-argument Kotlin function; each
 * invoke returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class FreeChargeScreenSupplierH implements Function0 {
    public FreeChargeScreenSupplierH() {
    }

    @Override
    public final Object invoke() {
        return MainShopFreeChargeScreenKt.noOpPreviewDismiss();
    }

    public FreeChargeScreenSupplierH(int i) {
    }
}
