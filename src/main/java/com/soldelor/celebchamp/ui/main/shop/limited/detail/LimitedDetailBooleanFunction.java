/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.ignoreType2Toggle to a Function1. It casts the
 * argument to Boolean and returns the method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function1;

public final class LimitedDetailBooleanFunction implements Function1 {
    public LimitedDetailBooleanFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LimitedDetailScreenKt.ignoreType2Toggle((Boolean) obj);
    }

    public LimitedDetailBooleanFunction(int i) {}
}
