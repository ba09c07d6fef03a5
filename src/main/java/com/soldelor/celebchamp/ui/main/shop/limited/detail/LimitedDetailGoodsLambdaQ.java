/*
 * Forwards a MyGoods argument, received as Object through Function1, to the detail screen's
 * goods-click handler. Any other argument type fails the cast.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class LimitedDetailGoodsLambdaQ implements Function1 {
    public LimitedDetailGoodsLambdaQ() {}

    public LimitedDetailGoodsLambdaQ(int i) {}

    @Override
    public final Object invoke(Object goods) {
        return ComposableSingletons$LimitedDetailScreenKt.onGoodsClick((MyGoods) goods);
    }
}
