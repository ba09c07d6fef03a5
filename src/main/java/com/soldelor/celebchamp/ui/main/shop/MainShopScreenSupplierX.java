/*
 * Exposes MainShopScreenKt.MainShopScreen$lambda$9$lambda$4$lambda$0 as a no-argument Kotlin
 * function and returns its result unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class MainShopScreenSupplierX implements Function0 {
    public MainShopScreenSupplierX() {
    }

    @Override
    public final Object invoke() {
        return MainShopScreenKt.MainShopScreen$lambda$9$lambda$4$lambda$0();
    }

    public MainShopScreenSupplierX(int i) {
    }
}
