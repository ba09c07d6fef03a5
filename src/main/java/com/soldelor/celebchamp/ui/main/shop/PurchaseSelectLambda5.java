/*
 * Stateless Function1 that casts its argument to MyGoods and returns what
 * ComposableSingletons$MainShopPurchaseScreenKt.onMyGoodsClickNoop6 returns; other argument types
 * throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseSelectLambda5 implements Function1 {
    public PurchaseSelectLambda5() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onMyGoodsClickNoop6((MyGoods) p0);
    }

    public PurchaseSelectLambda5(int i) {}
}
