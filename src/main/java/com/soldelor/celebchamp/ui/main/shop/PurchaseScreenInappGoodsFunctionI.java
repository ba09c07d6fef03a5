/*
 * Adapts onInappGoods2095632704 in the purchase screen's composable singletons to Function1,
 * casting the argument to InappGoods. The int constructor ignores its value and yields the same
 * stateless object.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseScreenInappGoodsFunctionI implements Function1 {
    public PurchaseScreenInappGoodsFunctionI() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onInappGoods2095632704((InappGoods) obj);
    }

    public PurchaseScreenInappGoodsFunctionI(int i) {
    }
}
