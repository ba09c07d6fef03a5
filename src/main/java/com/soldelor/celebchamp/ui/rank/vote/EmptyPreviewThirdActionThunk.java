/*
 * Wraps FanRankingScreenKt.emptyPreviewThirdAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class EmptyPreviewThirdActionThunk implements Function0 {
    public EmptyPreviewThirdActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.emptyPreviewThirdAction();
    }

    /**
     * The int is ignored.
     */
    public EmptyPreviewThirdActionThunk(int i) {
    }
}
