/*
 * Lets a click handler that expects () -> Unit start the suspend checkAdRewardForCoupon without
 * waiting for it.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.runtime.MutableState

import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback click trên banner Roulette.
 *
 * Chỉ dùng coroutine để gọi hàm suspend [checkAdRewardForCoupon].
 */
class RouletteCheckClick(
    private val scope: CoroutineScope,
    private val couponRegisterViewModel: CouponRegisterViewModel,
    private val latestRegisterCouponCode: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        launchCheck()
    }

    fun launchCheck() {
        // The check runs asynchronously and is cancelled with the scope; it reads the coupon code
        // when it runs, not at click time.
        scope.launch {
            checkAdRewardForCoupon(couponRegisterViewModel, latestRegisterCouponCode)
        }
    }
}
