/*
 * Bridges a three-argument Kotlin function to lazyItemContent in the free-charge screen's
 * composable singletons. The arguments are cast to LazyItemScope, Composer and Integer in that
 * order.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeLazyItemFunction implements Function3 {
    public FreeChargeLazyItemFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order matters: if callers pass the Composer first, the first cast throws before
        // any content runs.
        return ComposableSingletons$MainShopFreeChargeScreenKt.lazyItemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
    }

    public FreeChargeLazyItemFunction(int i) {
    }
}
