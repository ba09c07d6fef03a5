/*
 * Stateless Function1 that casts its argument to InappGoods and returns the value
 * MainShopPurchaseScreenKt.keyOfInappGoods gives for it; other argument types throw
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class UncheckedCheckboxChangeLambda implements Function1 {
    public UncheckedCheckboxChangeLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopPurchaseScreenKt.keyOfInappGoods((InappGoods) p0);
    }

    public UncheckedCheckboxChangeLambda(int i) {}
}
