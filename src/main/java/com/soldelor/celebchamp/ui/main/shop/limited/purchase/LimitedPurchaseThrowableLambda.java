/*
 * Routes a Throwable, cast from the Function1 argument, to LimitedPurchaseViewModel's static
 * handleError and returns its result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.jvm.functions.Function1;

public final class LimitedPurchaseThrowableLambda implements Function1 {
    public LimitedPurchaseThrowableLambda() {}

    public LimitedPurchaseThrowableLambda(int i) {}

    @Override
    public final Object invoke(Object throwable) {
        return LimitedPurchaseViewModel.handleError((Throwable) throwable);
    }
}
