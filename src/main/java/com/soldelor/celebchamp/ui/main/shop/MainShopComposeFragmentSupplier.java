/*
 * Exposes the static MainShopComposeFragment.onViewCreated$lambda$0 as a no-argument Kotlin
 * function, keeping no fragment instance of its own.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function0;

public final class MainShopComposeFragmentSupplier implements Function0 {
    public MainShopComposeFragmentSupplier() {
    }

    @Override
    public final Object invoke() {
        return MainShopComposeFragment.onViewCreated$lambda$0();
    }

    public MainShopComposeFragmentSupplier(int i) {
    }
}
