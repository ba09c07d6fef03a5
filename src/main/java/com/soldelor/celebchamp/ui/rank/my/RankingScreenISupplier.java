/*
 * Wraps MyFanRankingScreenKt.ignoreScreenPreviewAction as a no-argument Kotlin function that
 * returns that call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenISupplier implements Function0 {
    public RankingScreenISupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreScreenPreviewAction();
    }

    public RankingScreenISupplier(int i) {}
}
