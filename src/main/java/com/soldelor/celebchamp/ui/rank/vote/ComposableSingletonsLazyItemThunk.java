/*
 * Lets Kotlin code call ComposableSingletons$FanRankingScreenKt.lazyItemContent as a
 * three-argument function object, taking a LazyItemScope, Composer and changed Integer as plain
 * Objects.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsLazyItemThunk implements Function3 {
    public ComposableSingletonsLazyItemThunk() {
    }

    public ComposableSingletonsLazyItemThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Each argument is cast before the call, so an argument of the wrong type throws
        // ClassCastException.
        return ComposableSingletons$FanRankingScreenKt.lazyItemContent((LazyItemScope) scope, (Composer) composer, (Integer) changed);
    }
}
