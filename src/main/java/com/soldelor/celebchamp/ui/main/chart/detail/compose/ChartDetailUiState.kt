/*
 * Immutable screen state holding the rose amount, coupon error code and loading flag.
 */
package com.soldelor.celebchamp.ui.main.chart.detail.compose

import com.soldelor.celebchamp.model.my.RoseAmount

data class ChartDetailUiState(
    val roseAmount:RoseAmount? = null,
    val couponRegisterErrorCode:String? = null,
    val isLoading:Boolean = false
)
