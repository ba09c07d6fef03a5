/*
 * Adapts ComposableSingletons$CouponRegisterScreenKt.placeholderTextContent to a Function2 with no
 * receiver scope. It takes a Composer and a boxed int, which is unboxed before the call.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CouponScreenLambda1 implements Function2 {
    public CouponScreenLambda1() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CouponRegisterScreenKt.placeholderTextContent((Composer) obj, ((Integer) obj2).intValue());
    }

    public CouponScreenLambda1(int i) {}
}
