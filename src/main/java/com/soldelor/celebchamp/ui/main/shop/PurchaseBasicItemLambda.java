/*
 * Stateless Function1 that casts its argument to InappGoods and returns what
 * ComposableSingletons$MainShopPurchaseScreenKt.onInappClickNoop4 returns; other argument types
 * throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseBasicItemLambda implements Function1 {
    public PurchaseBasicItemLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onInappClickNoop4((InappGoods) p0);
    }

    public PurchaseBasicItemLambda(int i) {}
}
