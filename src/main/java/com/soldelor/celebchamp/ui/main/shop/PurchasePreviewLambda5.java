/*
 * Stateless Function2 that casts its two arguments to Composer and Integer, in that order, and
 * returns what ComposableSingletons$MainShopPurchaseScreenKt.limitedItemPreview2 returns.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PurchasePreviewLambda5 implements Function2 {
    public PurchasePreviewLambda5() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons$MainShopPurchaseScreenKt.limitedItemPreview2((Composer) p0, (Integer) p1);
    }

    public PurchasePreviewLambda5(int i) {}
}
