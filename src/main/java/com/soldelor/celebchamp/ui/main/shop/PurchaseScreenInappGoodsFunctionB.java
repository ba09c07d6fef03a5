/*
 * Adapts onInappGoods868923195 in the purchase screen's composable singletons to Function1,
 * casting the argument to InappGoods. The int constructor ignores its value and yields the same
 * stateless object.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class PurchaseScreenInappGoodsFunctionB implements Function1 {
    public PurchaseScreenInappGoodsFunctionB() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onInappGoods868923195((InappGoods) obj);
    }

    public PurchaseScreenInappGoodsFunctionB(int i) {
    }
}
