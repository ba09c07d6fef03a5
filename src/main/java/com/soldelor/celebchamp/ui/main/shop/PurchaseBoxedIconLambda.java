/*
 * Stateless Function3 that casts its arguments to String, Composer and Integer, in that order, and
 * returns the result of ComposableSingletons$MainShopPurchaseScreenKt.boxedIconContent.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PurchaseBoxedIconLambda implements Function3 {
    public PurchaseBoxedIconLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopPurchaseScreenKt.boxedIconContent((String) p0, (Composer) p1, (Integer) p2);
    }

    public PurchaseBoxedIconLambda(int i) {}
}
