/*
 * Wraps MyFanRankingScreenKt.ignoreTooltipPreviewAction as a no-argument Kotlin function that
 * returns that call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenOSupplier implements Function0 {
    public RankingScreenOSupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreTooltipPreviewAction();
    }

    public RankingScreenOSupplier(int i) {}
}
