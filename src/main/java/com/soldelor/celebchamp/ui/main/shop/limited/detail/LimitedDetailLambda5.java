/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionE to a no-argument Function0
 * that returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailLambda5 implements Function0 {
    public LimitedDetailLambda5() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionE();
    }

    public LimitedDetailLambda5(int i) {}
}
