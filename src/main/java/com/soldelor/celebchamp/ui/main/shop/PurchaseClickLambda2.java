/*
 * Stateless Function1 that casts its argument to MyGoods and returns what
 * ComposableSingletons$MainShopPurchaseScreenKt.onMyGoodsClickNoop1 returns; other argument types
 * throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseClickLambda2 implements Function1 {
    public PurchaseClickLambda2() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onMyGoodsClickNoop1((MyGoods) p0);
    }

    public PurchaseClickLambda2(int i) {}
}
