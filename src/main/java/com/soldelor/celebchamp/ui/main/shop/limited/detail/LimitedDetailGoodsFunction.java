/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.ignoreType2GoodsClick to a Function1. invoke
 * casts the argument to MyGoods, so a non-null argument of any other type throws
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import com.soldelor.celebchamp.model.misc.MyGoods;

import kotlin.jvm.functions.Function1;

public final class LimitedDetailGoodsFunction implements Function1 {
    public LimitedDetailGoodsFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LimitedDetailScreenKt.ignoreType2GoodsClick((MyGoods) obj);
    }

    public LimitedDetailGoodsFunction(int i) {}
}
