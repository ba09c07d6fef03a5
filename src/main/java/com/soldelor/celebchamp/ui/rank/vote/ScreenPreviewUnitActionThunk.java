/*
 * Wraps FanRankingScreenKt.screenPreviewUnitAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class ScreenPreviewUnitActionThunk implements Function0 {
    public ScreenPreviewUnitActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.screenPreviewUnitAction();
    }

    /**
     * The int is ignored.
     */
    public ScreenPreviewUnitActionThunk(int i) {
    }
}
