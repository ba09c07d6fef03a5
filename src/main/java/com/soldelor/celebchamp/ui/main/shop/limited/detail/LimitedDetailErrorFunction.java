/*
 * Exposes LimitedDetailViewModel.ignorePushSettingError as a Function1. It casts its argument to
 * Throwable and returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function1;

public final class LimitedDetailErrorFunction implements Function1 {
    public LimitedDetailErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return LimitedDetailViewModel.ignorePushSettingError((Throwable) obj);
    }

    public LimitedDetailErrorFunction(int i) {}
}
