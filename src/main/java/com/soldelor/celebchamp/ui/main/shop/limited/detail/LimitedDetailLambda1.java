/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.noOpType1ActionD to a no-argument Function0
 * that returns that method's result.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function0;

public final class LimitedDetailLambda1 implements Function0 {
    public LimitedDetailLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LimitedDetailScreenKt.noOpType1ActionD();
    }

    public LimitedDetailLambda1(int i) {}
}
