/*
 * Exposes CouponRegisterViewModel.ignoreRegisterStatus as a Function1. The argument is cast to
 * Void, which has no ordinary instances, so callers pass null.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import kotlin.jvm.functions.Function1;

public final class CouponRegisterVoidFunction implements Function1 {
    public CouponRegisterVoidFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return CouponRegisterViewModel.ignoreRegisterStatus((Void) obj);
    }

    public CouponRegisterVoidFunction(int i) {}
}
