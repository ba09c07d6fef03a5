/*
 * Stateless Function3 adapter: the arguments are cast to RowScope, Composer and Integer in that
 * order and passed to ComposableSingletons$MainShopFreeChargeScreenKt.buttonLabelRemoveUserInfo,
 * whose result is returned as is.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FreeChargeInit14Lambda implements Function3 {
    public FreeChargeInit14Lambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopFreeChargeScreenKt.buttonLabelRemoveUserInfo((RowScope) p0, (Composer) p1, (Integer) p2);
    }

    public FreeChargeInit14Lambda(int i) {}
}
