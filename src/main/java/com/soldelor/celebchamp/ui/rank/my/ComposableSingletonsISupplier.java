/*
 * Wraps the static returnUnitAction8 call as a no-argument Kotlin function, so each invoke calls
 * it again and returns its result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsISupplier implements Function0 {
    public ComposableSingletonsISupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MyFanRankingScreenKt.returnUnitAction8();
    }

    public ComposableSingletonsISupplier(int i) {}
}
