/*
 * Stateless Function3 that casts its three untyped arguments to RowScope, Composer and Integer, in
 * that order, and returns what ComposableSingletons$MainShopFreeChargeScreenKt.buttonLabelHide
 * returns; a mismatched argument throws ClassCastException before that call.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeHideLambda implements Function3 {
    public FreeChargeHideLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopFreeChargeScreenKt.buttonLabelHide((RowScope) p0, (Composer) p1, (Integer) p2);
    }

    public FreeChargeHideLambda(int i) {}
}
