package com.soldelor.celebchamp.model.coupon;

import org.jetbrains.annotations.NotNull;

public final class CouponBannerKt {
    @NotNull
    public static final CouponBanner buildCreateCouponBannerPreview() {
        return new CouponBanner(
            "/coupon/coupon_banner.png",
            "https://app.app-domain.example/share/coupon-reg"
        );
    }
}
