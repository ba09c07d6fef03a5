/*
 * Stateless Function1 that casts its argument to MyGoods and returns the value
 * MainShopPurchaseScreenKt.keyOfMyGoods gives for it; a non-MyGoods argument throws
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class EmptyClickLambda implements Function1 {
    public EmptyClickLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopPurchaseScreenKt.keyOfMyGoods((MyGoods) p0);
    }

    public EmptyClickLambda(int i) {}
}
