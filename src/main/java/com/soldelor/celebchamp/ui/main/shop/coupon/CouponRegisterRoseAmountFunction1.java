/*
 * Wraps CouponRegisterViewModel.ignoreUserRoseAmount as a Function1. It casts the untyped argument
 * to RoseAmount and returns that method's result unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import com.soldelor.celebchamp.model.my.RoseAmount;

import kotlin.jvm.functions.Function1;

public final class CouponRegisterRoseAmountFunction1 implements Function1 {
    public CouponRegisterRoseAmountFunction1() {}

    @Override
    public final Object invoke(Object obj) {
        return CouponRegisterViewModel.ignoreUserRoseAmount((RoseAmount) obj);
    }

    public CouponRegisterRoseAmountFunction1(int i) {}
}
