/*
 * Adapts onInappGoods2048527048 in the purchase screen's composable singletons to Function1,
 * casting the argument to InappGoods. The int constructor ignores its value and yields the same
 * stateless object.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseScreenInappGoodsFunctionE implements Function1 {
    public PurchaseScreenInappGoodsFunctionE() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onInappGoods2048527048((InappGoods) obj);
    }

    public PurchaseScreenInappGoodsFunctionE(int i) {
    }
}
