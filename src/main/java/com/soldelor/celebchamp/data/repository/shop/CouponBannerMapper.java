/*
 * Adapts ShopRepositoryImpl.mapCouponBanner to Kotlin's Function1. It casts the untyped argument
 * to CouponBanner before delegating and returning the result.
 */
package com.soldelor.celebchamp.data.repository.shop;

import com.soldelor.celebchamp.model.coupon.CouponBanner;

import kotlin.jvm.functions.Function1;

public final class CouponBannerMapper implements Function1 {
    public CouponBannerMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ShopRepositoryImpl.mapCouponBanner((CouponBanner) o);
    }

    public CouponBannerMapper(int i) {}
}
