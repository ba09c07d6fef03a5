/*
 * Exposes MyFanRankingViewModel.createIsFirstLoadedState as a no-argument Kotlin function, so each
 * invoke calls it again.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function0;

public final class FanRankingViewModelMSupplier implements Function0 {
    public FanRankingViewModelMSupplier() {}

    @Override
    public final Object invoke() {
        return MyFanRankingViewModel.createIsFirstLoadedState();
    }

    public FanRankingViewModelMSupplier(int i) {}
}
