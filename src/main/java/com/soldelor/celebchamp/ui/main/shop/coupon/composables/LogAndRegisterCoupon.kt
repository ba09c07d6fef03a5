/*
 * Logs the confirm-click event first, then passes the field's current text to the view model's
 * coupon registration exactly as typed, without trimming it.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.foundation.text.input.TextFieldState

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterViewModel

/**
 * Analytics `coupon_confirm_click` + gọi đăng ký coupon với text hiện tại.
 */
suspend fun logAndRegisterCoupon(
    couponRegisterViewModel: CouponRegisterViewModel,
    textFieldState: TextFieldState
) {
    AnalyticsMgr.eventLog("coupon_confirm_click")
    // An empty field is still passed on.
    couponRegisterViewModel.registerCoupon(textFieldState.text.toString())
}
