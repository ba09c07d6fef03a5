/*
 * Stateless Function1 that casts its argument to InappGoods and returns the result of
 * MainShopPurchaseScreenKt.ignoreInappGoodsPurchase; other argument types throw
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class IgnoreInappGoodsPurchaseLambda implements Function1 {
    public IgnoreInappGoodsPurchaseLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopPurchaseScreenKt.ignoreInappGoodsPurchase((InappGoods) p0);
    }

    public IgnoreInappGoodsPurchaseLambda(int i) {}
}
