/*
 * Wraps FanRankingScreenKt.screenPreviewFirstAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class ScreenPreviewFirstActionThunk implements Function0 {
    public ScreenPreviewFirstActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.screenPreviewFirstAction();
    }

    /**
     * The int is ignored.
     */
    public ScreenPreviewFirstActionThunk(int i) {
    }
}
