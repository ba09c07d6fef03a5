/*
 * Wraps FanRankingScreenKt.screenPreviewThirdAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class ScreenPreviewThirdActionThunk implements Function0 {
    public ScreenPreviewThirdActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.screenPreviewThirdAction();
    }

    /**
     * The int is ignored.
     */
    public ScreenPreviewThirdActionThunk(int i) {
    }
}
