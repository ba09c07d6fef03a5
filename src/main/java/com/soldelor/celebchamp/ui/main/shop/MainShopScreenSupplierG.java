/*
 * Exposes MainShopScreenKt.lastTabIndex as a no-argument Kotlin function and returns its result
 * unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class MainShopScreenSupplierG implements Function0 {
    public MainShopScreenSupplierG() {
    }

    @Override
    public final Object invoke() {
        return MainShopScreenKt.lastTabIndex();
    }

    public MainShopScreenSupplierG(int i) {
    }
}
