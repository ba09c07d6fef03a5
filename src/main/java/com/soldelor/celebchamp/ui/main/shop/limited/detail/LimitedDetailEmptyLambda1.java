/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType1ActionC to a no-argument Function0.
 * The int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailEmptyLambda1 implements Function0 {
    public LimitedDetailEmptyLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType1ActionC();
    }

    public LimitedDetailEmptyLambda1(int i) {}
}
