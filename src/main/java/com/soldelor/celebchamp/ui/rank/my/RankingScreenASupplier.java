/*
 * Wraps MyFanRankingScreenKt.ignoreTooltipAction as a no-argument Kotlin function that returns
 * that call's result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class RankingScreenASupplier implements Function0 {
    public RankingScreenASupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingScreenKt.ignoreTooltipAction();
    }

    public RankingScreenASupplier(int i) {}
}
