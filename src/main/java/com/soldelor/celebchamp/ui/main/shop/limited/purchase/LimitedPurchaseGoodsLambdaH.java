/*
 * Forwards a MyGoods argument, received as Object through Function1, to the purchase screen's
 * goods-selected handler. Any other argument type fails the cast.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class LimitedPurchaseGoodsLambdaH implements Function1 {
    public LimitedPurchaseGoodsLambdaH() {}

    public LimitedPurchaseGoodsLambdaH(int i) {}

    @Override
    public final Object invoke(Object goods) {
        return ComposableSingletons$LimitedPurchaseScreenKt.onGoodsSelected((MyGoods) goods);
    }
}
