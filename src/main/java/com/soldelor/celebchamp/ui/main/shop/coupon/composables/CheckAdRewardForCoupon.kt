/*
 * Logs a roulette popup event, then asks the view model to check rewarded-ad config and quota for
 * the latest registered coupon, using the coupon ad unit id.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.runtime.MutableState

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterViewModel
import com.soldelor.celebchamp.util.EnvironmentUtil

suspend fun checkAdRewardForCoupon(
    couponRegisterViewModel: CouponRegisterViewModel,
    latestRegisterCouponCode: MutableState<String?>
) {
    val couponCode = latestRegisterCouponCode.value
    // A null or empty code skips both the event and the view-model call.
    if (!couponCode.isNullOrEmpty()) {
        AnalyticsMgr.eventLog("coupon_roulette_popup_y")
        couponRegisterViewModel.checkAdRvConfigAndQuota(
            EnvironmentUtil.getRvCouponUnitId(),
            couponCode
        )
    }
}
