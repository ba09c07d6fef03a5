/*
 * Stateless Function3 that casts its arguments to String, Composer and Integer and returns the
 * result of ComposableSingletons$MainShopFreeChargeScreenKt.roseIconContent; argument order must
 * match.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeInvalidTokenLambda implements Function3 {
    public FreeChargeInvalidTokenLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopFreeChargeScreenKt.roseIconContent((String) p0, (Composer) p1, (Integer) p2);
    }

    public FreeChargeInvalidTokenLambda(int i) {}
}
