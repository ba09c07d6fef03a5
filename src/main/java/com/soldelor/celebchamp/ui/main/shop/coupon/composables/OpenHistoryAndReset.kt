/*
 * Opens the rose history screen when an activity is given, then resets the roulette banner state
 * whether or not navigation happened.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import android.content.Intent

import androidx.compose.runtime.MutableState

import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterActivity
import com.soldelor.celebchamp.ui.my.HistoryRoseActivity

/**
 * Mở màn Rose History và reset trạng thái banner Roulette.
 */
suspend fun openHistoryAndReset(
    couponActivity: CouponRegisterActivity?,
    isShowRouletteBanner: MutableState<Boolean>,
    latestRegisterCouponCode: MutableState<String?>
) {
    // A null activity skips navigation silently, and the reset below still runs.
    couponActivity?.apply {
        startActivity(Intent(this, HistoryRoseActivity::class.java))
    }
    isShowRouletteBanner.value = false
    latestRegisterCouponCode.value = null
}
