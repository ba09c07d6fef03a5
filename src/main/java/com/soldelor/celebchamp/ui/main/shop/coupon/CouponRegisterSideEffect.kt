/*
 * Sealed set of one-off events for the coupon register screen; an exhaustive when over it stops
 * compiling once a new subtype is added.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon

import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.rv.AdRvData

sealed interface CouponRegisterSideEffect {
    data class GoRoulette(val adRvData: AdRvData) : CouponRegisterSideEffect
    data object FailureRegisterCouponCode : CouponRegisterSideEffect
    /**
     * Carries the resulting RoseAmount together with the coupon code string it came from.
     */
    data class SuccessRegisterCouponCode(val roseAmount: RoseAmount, val couponCode : String) : CouponRegisterSideEffect

    data class ShowRvFacetimeNotEnoughPopUp(val sec: Int) : CouponRegisterSideEffect
    data object ShowRvRemainNotEnoughPopUp : CouponRegisterSideEffect

    data class Toast(val message : String) : CouponRegisterSideEffect
    data object SuccessFetch: CouponRegisterSideEffect
}
