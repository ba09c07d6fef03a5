/*
 * Stateless Function3 that casts its three untyped arguments to LazyItemScope, Composer and
 * Integer, in that order, and returns the result of
 * ComposableSingletons$MainShopPurchaseScreenKt.vatNoticeItem; a mismatched argument throws
 * ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PurchaseVatNoticeLambda implements Function3 {
    public PurchaseVatNoticeLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MainShopPurchaseScreenKt.vatNoticeItem((LazyItemScope) p0, (Composer) p1, (Integer) p2);
    }

    public PurchaseVatNoticeLambda(int i) {}
}
