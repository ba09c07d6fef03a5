/*
 * Bridges a three-argument Kotlin function to testInitButtonContent in the free-charge screen's
 * composable singletons. The arguments are cast to RowScope, Composer and Integer in that order.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeRowFunctionC implements Function3 {
    public FreeChargeRowFunctionC() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // If any argument has the wrong type, its cast throws ClassCastException before the
        // content function is reached.
        return ComposableSingletons$MainShopFreeChargeScreenKt.testInitButtonContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
    }

    public FreeChargeRowFunctionC(int i) {
    }
}
