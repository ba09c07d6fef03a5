/*
 * Wraps FanRankingScreenKt.emptyPreviewUnitAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class EmptyPreviewUnitActionThunk implements Function0 {
    public EmptyPreviewUnitActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.emptyPreviewUnitAction();
    }

    /**
     * The int is ignored.
     */
    public EmptyPreviewUnitActionThunk(int i) {
    }
}
