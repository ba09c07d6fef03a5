/*
 * Wraps MyFanRankingScreenKt.ignoreScreenPreviewClick as a no-argument Kotlin function that
 * returns that call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenJSupplier implements Function0 {
    public RankingScreenJSupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreScreenPreviewClick();
    }

    public RankingScreenJSupplier(int i) {}
}
