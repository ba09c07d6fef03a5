/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionB to a no-argument Function0
 * that returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailLambda2 implements Function0 {
    public LimitedDetailLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionB();
    }

    public LimitedDetailLambda2(int i) {}
}
