/*
 * Wraps FanRankingScreenKt.screenPreviewSecondAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class ScreenPreviewSecondActionThunk implements Function0 {
    public ScreenPreviewSecondActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.screenPreviewSecondAction();
    }

    /**
     * The int is ignored.
     */
    public ScreenPreviewSecondActionThunk(int i) {
    }
}
