/*
 * Hides the roulette banner and clears the latest coupon code, which makes a later roulette check
 * do nothing.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.runtime.MutableState

suspend fun dismissRouletteBanner(
    isShowRouletteBanner: MutableState<Boolean>,
    latestRegisterCouponCode: MutableState<String?>
) {
    isShowRouletteBanner.value = false
    latestRegisterCouponCode.value = null
}
