/*
 * Adapts ComposableSingletons$CouponRegisterScreenKt.clearIconContent to a Function2 with no
 * receiver scope. It takes a Composer and a boxed int, which is unboxed before the call.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CouponScreenLambda2 implements Function2 {
    public CouponScreenLambda2() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CouponRegisterScreenKt.clearIconContent((Composer) obj, ((Integer) obj2).intValue());
    }

    public CouponScreenLambda2(int i) {}
}
