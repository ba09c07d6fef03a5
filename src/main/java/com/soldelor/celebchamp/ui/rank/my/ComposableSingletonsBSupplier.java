/*
 * Wraps the static returnUnitAction10 call as a no-argument Kotlin function, so each invoke calls
 * it again and returns its result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsBSupplier implements Function0 {
    public ComposableSingletonsBSupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MyFanRankingScreenKt.returnUnitAction10();
    }

    public ComposableSingletonsBSupplier(int i) {}
}
