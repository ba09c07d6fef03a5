package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText

/**
 * Xoá text trong TextField mã coupon.
 */
suspend fun clearCouponInput(textFieldState: TextFieldState) {
    // Empties the field, so a later register call sends an empty string.
    textFieldState.clearText()
}
