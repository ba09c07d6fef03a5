/*
 * Wraps CouponRegisterViewModel.ignoreExchangeAmount as a Function1. It casts the untyped argument
 * to RoseAmount and returns that method's result unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import com.soldelor.celebchamp.model.my.RoseAmount;

import kotlin.jvm.functions.Function1;

public final class CouponRegisterRoseAmountFunction2 implements Function1 {
    public CouponRegisterRoseAmountFunction2() {}

    @Override
    public final Object invoke(Object obj) {
        return CouponRegisterViewModel.ignoreExchangeAmount((RoseAmount) obj);
    }

    public CouponRegisterRoseAmountFunction2(int i) {}
}
