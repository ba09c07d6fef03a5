/*
 * Wraps MyFanRankingScreenKt.ignoreItemClick as a no-argument Kotlin function that returns that
 * call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenCSupplier implements Function0 {
    public RankingScreenCSupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreItemClick();
    }

    public RankingScreenCSupplier(int i) {}
}
