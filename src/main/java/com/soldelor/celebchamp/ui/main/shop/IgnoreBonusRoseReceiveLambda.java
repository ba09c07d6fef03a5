/*
 * Stateless Function1 that casts its argument to MyGoods and returns whatever
 * MainShopPurchaseScreenKt.ignoreBonusRoseReceive returns; other argument types throw
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class IgnoreBonusRoseReceiveLambda implements Function1 {
    public IgnoreBonusRoseReceiveLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopPurchaseScreenKt.ignoreBonusRoseReceive((MyGoods) p0);
    }

    public IgnoreBonusRoseReceiveLambda(int i) {}
}
