/*
 * Exposes the purchase screen's action-row content as a Function3. The RowScope, Composer and
 * Integer arguments arrive as Object, are cast in that order and are passed straight through.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LimitedPurchaseRowScopeLambdaK implements Function3 {
    public LimitedPurchaseRowScopeLambdaK() {}

    public LimitedPurchaseRowScopeLambdaK(int i) {}

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        return ComposableSingletons$LimitedPurchaseScreenKt.actionRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
    }
}
