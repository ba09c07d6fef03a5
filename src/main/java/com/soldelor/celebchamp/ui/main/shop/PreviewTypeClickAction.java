/*
 * Stateless Function1 that casts its argument to
 * MainShopComposeFragment.Companion.ShopFreeChargeType and returns the result of
 * MainShopFreeChargeScreenKt.noOpTypeAction for it.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class PreviewTypeClickAction implements Function1 {
    public PreviewTypeClickAction() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopFreeChargeScreenKt.noOpTypeAction((MainShopComposeFragment.Companion.ShopFreeChargeType) p0);
    }

    public PreviewTypeClickAction(int i) {}
}
