/*
 * Wraps FanRankingScreenKt.emptyPreviewFirstAction as a no-argument Kotlin function and returns
 * that call's result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function0;

public final class EmptyPreviewFirstActionThunk implements Function0 {
    public EmptyPreviewFirstActionThunk() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FanRankingScreenKt.emptyPreviewFirstAction();
    }

    /**
     * The int is ignored.
     */
    public EmptyPreviewFirstActionThunk(int i) {
    }
}
