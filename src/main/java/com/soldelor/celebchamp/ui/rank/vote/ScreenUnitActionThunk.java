/*
 * Wraps FanRankingScreenKt.screenUnitAction as a no-argument Kotlin function and returns that
 * call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class ScreenUnitActionThunk implements Function0 {
    public ScreenUnitActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.screenUnitAction();
    }

    /**
     * The int is ignored.
     */
    public ScreenUnitActionThunk(int i) {
    }
}
