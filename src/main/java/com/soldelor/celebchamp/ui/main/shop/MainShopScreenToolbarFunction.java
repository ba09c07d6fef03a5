/*
 * Bridges a three-argument Kotlin function to collapsingToolbarContent in the shop screen's
 * composable singletons. The arguments are cast to the collapsing toolbar library's
 * CollapsingToolbarScope, then Composer, then Integer.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import me.onebone.toolbar.CollapsingToolbarScope;

public final class MainShopScreenToolbarFunction implements Function3 {
    public MainShopScreenToolbarFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$MainShopScreenKt.collapsingToolbarContent((CollapsingToolbarScope) obj, (Composer) obj2, (Integer) obj3);
    }

    public MainShopScreenToolbarFunction(int i) {
    }
}
