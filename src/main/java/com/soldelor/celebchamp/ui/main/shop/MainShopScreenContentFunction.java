/*
 * Bridges a two-argument Kotlin function to screenContent in the shop screen's composable
 * singletons, casting the arguments to Composer and Integer in that order.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MainShopScreenContentFunction implements Function2 {
    public MainShopScreenContentFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$MainShopScreenKt.screenContent((Composer) obj, (Integer) obj2);
    }

    public MainShopScreenContentFunction(int i) {
    }
}
