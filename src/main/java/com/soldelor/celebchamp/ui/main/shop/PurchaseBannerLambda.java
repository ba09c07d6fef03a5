/*
 * Stateless Function1 that casts its argument to CouponBanner and returns what
 * ComposableSingletons$MainShopPurchaseScreenKt.onCouponBannerClickNoop returns; other argument
 * types throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import com.soldelor.celebchamp.model.coupon.CouponBanner;

import kotlin.jvm.functions.Function1;

public final class PurchaseBannerLambda implements Function1 {
    public PurchaseBannerLambda() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MainShopPurchaseScreenKt.onCouponBannerClickNoop((CouponBanner) p0);
    }

    public PurchaseBannerLambda(int i) {}
}
