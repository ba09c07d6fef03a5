/*
 * Wraps FanRankingViewModel.createIsFirstLoadedState as a no-argument Kotlin function, returning
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class IsFirstLoadedStateThunk implements Function0 {
    public IsFirstLoadedStateThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingViewModel.createIsFirstLoadedState();
    }

    /**
     * The int is ignored.
     */
    public IsFirstLoadedStateThunk(int i) {
    }
}
