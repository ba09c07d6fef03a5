/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionD to a no-argument Function0
 * that returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailLambda4 implements Function0 {
    public LimitedDetailLambda4() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType2ActionD();
    }

    public LimitedDetailLambda4(int i) {}
}
