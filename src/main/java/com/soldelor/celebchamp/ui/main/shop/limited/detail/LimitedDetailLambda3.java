/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionA to a no-argument Function0
 * that returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailLambda3 implements Function0 {
    public LimitedDetailLambda3() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionA();
    }

    public LimitedDetailLambda3(int i) {}
}
