/*
 * Stateless Function1 that casts its argument to MyGoods and returns what
 * MainShopPurchaseScreenKt.ignoreLimitedDetail returns; other argument types throw
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class IgnoreLimitedDetailLambda implements Function1 {
    public IgnoreLimitedDetailLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopPurchaseScreenKt.ignoreLimitedDetail((MyGoods) p0);
    }

    public IgnoreLimitedDetailLambda(int i) {}
}
