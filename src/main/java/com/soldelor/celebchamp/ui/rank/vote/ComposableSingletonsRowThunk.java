/*
 * Lets Kotlin code call ComposableSingletons$FanRankingScreenKt.buttonRowContent as a
 * three-argument function object, taking a RowScope, Composer and changed Integer as plain
 * Objects.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsRowThunk implements Function3 {
    public ComposableSingletonsRowThunk() {
    }

    public ComposableSingletonsRowThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The casts run before the delegate, so a mismatched argument fails with
        // ClassCastException.
        return ComposableSingletons$FanRankingScreenKt.buttonRowContent((RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
