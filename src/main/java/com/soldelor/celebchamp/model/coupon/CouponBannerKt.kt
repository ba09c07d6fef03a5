/*
 * Returns a new CouponBanner with a fixed image path and link on each call.
 */
@file:JvmName("CouponBannerKt")

package com.soldelor.celebchamp.model.coupon

fun buildCreateCouponBannerPreview(): CouponBanner {
    return CouponBanner(
        "/coupon/coupon_banner.png",
        "https://app.app-domain.example/share/coupon-reg"
    )
}
