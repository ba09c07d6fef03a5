/*
 * Exposes MainShopScreenKt.MainShopScreen$lambda$9$lambda$7$lambda$3 as a no-argument Kotlin
 * function and returns its result unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class MainShopScreenSupplierY implements Function0 {
    public MainShopScreenSupplierY() {
    }

    @Override
    public final Object invoke() {
        return MainShopScreenKt.MainShopScreen$lambda$9$lambda$7$lambda$3();
    }

    public MainShopScreenSupplierY(int i) {
    }
}
