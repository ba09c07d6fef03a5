/*
 * Matches dismissRouletteBanner: afterwards the banner is hidden and checkAdRewardForCoupon finds
 * no coupon code, so it does nothing.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.runtime.MutableState

/**
 * Ẩn banner Roulette và xoá latest coupon.
 */
suspend fun dismissRouletteBannerAfterRegister(
    isShowRouletteBanner: MutableState<Boolean>,
    latestRegisterCouponCode: MutableState<String?>
) {
    isShowRouletteBanner.value = false
    latestRegisterCouponCode.value = null
}
