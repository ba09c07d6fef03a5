/*
 * Stateless Function1 that casts its argument to MyGoods and returns what
 * MainShopPurchaseScreenKt.ignoreLimitedPurchase returns; other argument types throw
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class IgnoreLimitedPurchaseLambda implements Function1 {
    public IgnoreLimitedPurchaseLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopPurchaseScreenKt.ignoreLimitedPurchase((MyGoods) p0);
    }

    public IgnoreLimitedPurchaseLambda(int i) {}
}
