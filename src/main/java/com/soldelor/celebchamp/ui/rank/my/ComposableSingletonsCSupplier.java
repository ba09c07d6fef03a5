/*
 * Wraps the static returnUnitAction6 call as a no-argument Kotlin function, so each invoke calls
 * it again and returns its result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsCSupplier implements Function0 {
    public ComposableSingletonsCSupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MyFanRankingScreenKt.returnUnitAction6();
    }

    public ComposableSingletonsCSupplier(int i) {}
}
