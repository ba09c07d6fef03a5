/*
 * Exposes MainShopFreeChargeScreenKt.noOpPreviewHandler as a no-argument Kotlin function; each
 * invoke returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class FreeChargeScreenSupplierF implements Function0 {
    public FreeChargeScreenSupplierF() {
    }

    @Override
    public final Object invoke() {
        return MainShopFreeChargeScreenKt.noOpPreviewHandler();
    }

    public FreeChargeScreenSupplierF(int i) {
    }
}
