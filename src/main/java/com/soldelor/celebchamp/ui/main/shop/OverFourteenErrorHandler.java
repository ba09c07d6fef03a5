/*
 * Stateless Function1 that casts its argument to Throwable and returns whatever
 * MainShopViewModel.ignoreOverFourteenError returns for it.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class OverFourteenErrorHandler implements Function1 {
    public OverFourteenErrorHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopViewModel.ignoreOverFourteenError((Throwable) p0);
    }

    public OverFourteenErrorHandler(int i) {}
}
