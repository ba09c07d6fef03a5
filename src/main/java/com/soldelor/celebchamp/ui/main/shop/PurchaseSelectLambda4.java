/*
 * Stateless Function1 that casts its argument to MyGoods and returns what
 * ComposableSingletons$MainShopPurchaseScreenKt.onLimitedItemClickNoop4 returns; other argument
 * types throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseSelectLambda4 implements Function1 {
    public PurchaseSelectLambda4() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onLimitedItemClickNoop4((MyGoods) p0);
    }

    public PurchaseSelectLambda4(int i) {}
}
