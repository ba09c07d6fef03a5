/*
 * Exposes MainShopFreeChargeScreenKt.noOpPreviewCallback as a no-argument Kotlin function; each
 * invoke returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class FreeChargeScreenSupplierC implements Function0 {
    public FreeChargeScreenSupplierC() {
    }

    @Override
    public final Object invoke() {
        return MainShopFreeChargeScreenKt.noOpPreviewCallback();
    }

    public FreeChargeScreenSupplierC(int i) {
    }
}
