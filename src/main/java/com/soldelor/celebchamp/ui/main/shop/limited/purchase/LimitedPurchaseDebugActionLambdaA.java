/*
 * Forwards a DebugAction argument to the purchase screen's debug-action selection handler. invoke
 * casts the Object first, so other types raise ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function1;

public final class LimitedPurchaseDebugActionLambdaA implements Function1 {
    public LimitedPurchaseDebugActionLambdaA() {}

    public LimitedPurchaseDebugActionLambdaA(int i) {}

    @Override
    public final Object invoke(Object action) {
        return ComposableSingletons$LimitedPurchaseScreenKt.onDebugActionSelected((DebugAction) action);
    }
}
