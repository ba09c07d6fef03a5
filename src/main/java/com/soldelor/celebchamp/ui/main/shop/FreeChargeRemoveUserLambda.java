/*
 * Stateless Function3 adapter: it casts the arguments to RowScope, Composer and Integer in order
 * and returns what ComposableSingletons$MainShopFreeChargeScreenKt.buttonLabelInvalidToken
 * returns; a wrong type throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeRemoveUserLambda implements Function3 {
    public FreeChargeRemoveUserLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopFreeChargeScreenKt.buttonLabelInvalidToken((RowScope) p0, (Composer) p1, (Integer) p2);
    }

    public FreeChargeRemoveUserLambda(int i) {}
}
