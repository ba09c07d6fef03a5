/*
 * Adapts ComposableSingletons$CouponRegisterActivityKt.actionContent to a three-argument Function3
 * for row content. invoke casts its arguments to RowScope, Composer and Integer, unboxes the int,
 * and delegates.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CouponActivityRowLambda1 implements Function3 {
    public CouponActivityRowLambda1() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$CouponRegisterActivityKt.actionContent((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public CouponActivityRowLambda1(int i) {}
}
