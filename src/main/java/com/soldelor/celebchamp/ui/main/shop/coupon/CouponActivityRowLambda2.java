/*
 * Adapts ComposableSingletons$CouponRegisterActivityKt.buttonContent to a three-argument
 * Function3. invoke casts its arguments to RowScope, Composer and Integer, unboxes the int, and
 * returns the call's result.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CouponActivityRowLambda2 implements Function3 {
    public CouponActivityRowLambda2() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$CouponRegisterActivityKt.buttonContent((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public CouponActivityRowLambda2(int i) {}
}
