/*
 * Stateless Function3 that casts its arguments to LazyItemScope, Composer and Integer, in that
 * order, and returns the result of ComposableSingletons$MainShopPurchaseScreenKt.emptyProductItem;
 * wrong argument types throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PurchaseEmptyProductLambda implements Function3 {
    public PurchaseEmptyProductLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopPurchaseScreenKt.emptyProductItem((LazyItemScope) p0, (Composer) p1, (Integer) p2);
    }

    public PurchaseEmptyProductLambda(int i) {}
}
