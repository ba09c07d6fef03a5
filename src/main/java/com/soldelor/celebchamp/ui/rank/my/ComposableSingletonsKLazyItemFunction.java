/*
 * Adapts a Kotlin three-argument function to the static invokeSpacerItem call, casting the
 * lazy-list item scope, composer and change flags before delegating.
 */
package com.soldelor.celebchamp.ui.rank.my;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsKLazyItemFunction implements Function3 {
    public ComposableSingletonsKLazyItemFunction() {}

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        return ComposableSingletons$MyFanRankingScreenKt.invokeSpacerItem((LazyItemScope) scope, (Composer) composer, (Integer) changed);
    }

    /**
     * The int argument is unused, so both constructors give the same object.
     */
    public ComposableSingletonsKLazyItemFunction(int i) {}
}
