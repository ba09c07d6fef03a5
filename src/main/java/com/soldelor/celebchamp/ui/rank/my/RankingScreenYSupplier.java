/*
 * Wraps MyFanRankingScreenKt.ignoreScreenAction as a no-argument Kotlin function that returns that
 * call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenYSupplier implements Function0 {
    public RankingScreenYSupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreScreenAction();
    }

    public RankingScreenYSupplier(int i) {}
}
