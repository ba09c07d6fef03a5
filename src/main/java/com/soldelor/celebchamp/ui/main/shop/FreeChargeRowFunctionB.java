/*
 * Bridges a three-argument Kotlin function to sqlResetButtonContent in the free-charge screen's
 * composable singletons. The arguments are cast to RowScope, Composer and Integer in that order.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeRowFunctionB implements Function3 {
    public FreeChargeRowFunctionB() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // If any argument has the wrong type, its cast throws ClassCastException before the
        // content function is reached.
        return ComposableSingletons$MainShopFreeChargeScreenKt.sqlResetButtonContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
    }

    public FreeChargeRowFunctionB(int i) {
    }
}
