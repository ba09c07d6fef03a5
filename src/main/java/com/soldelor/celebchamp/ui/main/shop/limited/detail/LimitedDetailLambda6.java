/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionC to a no-argument Function0
 * that returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailLambda6 implements Function0 {
    public LimitedDetailLambda6() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionC();
    }

    public LimitedDetailLambda6(int i) {}
}
