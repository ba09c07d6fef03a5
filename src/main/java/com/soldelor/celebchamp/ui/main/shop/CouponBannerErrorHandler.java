/*
 * Stateless Function1 that casts its argument to Throwable, hands it to
 * MainShopViewModel.ignoreCouponBannerError and returns that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class CouponBannerErrorHandler implements Function1 {
    public CouponBannerErrorHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopViewModel.ignoreCouponBannerError((Throwable) p0);
    }

    public CouponBannerErrorHandler(int i) {}
}
