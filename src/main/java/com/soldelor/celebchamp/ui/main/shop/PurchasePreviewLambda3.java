/*
 * Stateless Function2 that casts its two arguments to Composer and Integer, in that order, and
 * returns what ComposableSingletons$MainShopPurchaseScreenKt.limitedItemPreview3 returns.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PurchasePreviewLambda3 implements Function2 {
    public PurchasePreviewLambda3() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons$MainShopPurchaseScreenKt.limitedItemPreview3((Composer) p0, (Integer) p1);
    }

    public PurchasePreviewLambda3(int i) {}
}
