/*
 * Stateless Function1 that casts its argument to InappGoods and returns what
 * ComposableSingletons$MainShopPurchaseScreenKt.onInappClickNoop2 returns; other argument types
 * throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseCouponLambda implements Function1 {
    public PurchaseCouponLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onInappClickNoop2((InappGoods) p0);
    }

    public PurchaseCouponLambda(int i) {}
}
