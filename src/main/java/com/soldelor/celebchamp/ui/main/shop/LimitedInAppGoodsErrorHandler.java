/*
 * Stateless Function1 that casts its argument to Throwable and returns the result of
 * MainShopViewModel.ignoreLimitedInAppGoodsError unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class LimitedInAppGoodsErrorHandler implements Function1 {
    public LimitedInAppGoodsErrorHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopViewModel.ignoreLimitedInAppGoodsError((Throwable) p0);
    }

    public LimitedInAppGoodsErrorHandler(int i) {}
}
