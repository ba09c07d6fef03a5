/*
 * Adapts onMyGoods42986629 in the purchase screen's composable singletons to Function1, casting
 * the argument to MyGoods. The int constructor ignores its value, so both constructors behave
 * alike.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseScreenMyGoodsFunctionG implements Function1 {
    public PurchaseScreenMyGoodsFunctionG() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onMyGoods42986629((MyGoods) obj);
    }

    public PurchaseScreenMyGoodsFunctionG(int i) {
    }
}
