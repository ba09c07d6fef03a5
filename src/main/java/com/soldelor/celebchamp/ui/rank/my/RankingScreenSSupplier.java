/*
 * Wraps MyFanRankingScreenKt.ignoreScreenPreviewSecondAction as a no-argument Kotlin function that
 * returns that call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenSSupplier implements Function0 {
    public RankingScreenSSupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreScreenPreviewSecondAction();
    }

    public RankingScreenSSupplier(int i) {}
}
