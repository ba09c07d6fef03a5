/*
 * Wraps FanRankingScreenKt.emptyPreviewSecondAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class EmptyPreviewSecondActionThunk implements Function0 {
    public EmptyPreviewSecondActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.emptyPreviewSecondAction();
    }

    /**
     * The int is ignored.
     */
    public EmptyPreviewSecondActionThunk(int i) {
    }
}
