/*
 * Exposes MainShopFreeChargeScreenKt.noOpPreviewAction as a no-argument Kotlin function; each
 * invoke returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class FreeChargeScreenSupplierE implements Function0 {
    public FreeChargeScreenSupplierE() {
    }

    @Override
    public final Object invoke() {
        return MainShopFreeChargeScreenKt.noOpPreviewAction();
    }

    public FreeChargeScreenSupplierE(int i) {
    }
}
