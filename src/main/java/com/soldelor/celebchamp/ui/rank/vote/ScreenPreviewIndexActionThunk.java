/*
 * Wraps FanRankingScreenKt.screenPreviewIndexAction as a one-argument Kotlin function, returning
 * its result unchanged.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import kotlin.jvm.functions.Function1;

public final class ScreenPreviewIndexActionThunk implements Function1 {
    public ScreenPreviewIndexActionThunk() {
    }

    public ScreenPreviewIndexActionThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // Any argument that is not an Integer throws ClassCastException.
        return FanRankingScreenKt.screenPreviewIndexAction((Integer) index);
    }
}
