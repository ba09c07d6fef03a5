/*
 * Adapts a Kotlin three-argument function to the static invokeRankButtonLabel call by casting the
 * row scope, composer and change flags to their types.
 */
package com.soldelor.celebchamp.ui.rank.my;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsARowScopeFunction implements Function3 {
    public ComposableSingletonsARowScopeFunction() {}

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        return ComposableSingletons$MyFanRankingScreenKt.invokeRankButtonLabel((RowScope) scope, (Composer) composer, (Integer) changed);
    }

    /**
     * The int argument is unused, so this builds the same object as the no-argument constructor.
     */
    public ComposableSingletonsARowScopeFunction(int i) {}
}
