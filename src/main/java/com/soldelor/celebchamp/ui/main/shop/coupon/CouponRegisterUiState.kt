/*
 * Screen state whose defaults mean no amount, no error code and not loading.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon

import com.soldelor.celebchamp.model.my.RoseAmount

data class CouponRegisterUiState(
    val roseAmount: RoseAmount? = null,
    val couponRegisterErrorCode: String? = null,
    val isLoading: Boolean = false,
)
