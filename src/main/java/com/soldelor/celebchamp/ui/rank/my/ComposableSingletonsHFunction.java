/*
 * Adapts a Kotlin three-argument function to the static invokeBannerBoard call, casting the first
 * argument to a raw List and the others to composer and Integer.
 */
package com.soldelor.celebchamp.ui.rank.my;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsHFunction implements Function3 {
    public ComposableSingletonsHFunction() {}

    @Override
    public final Object invoke(final Object items, final Object composer, final Object changed) {
        return ComposableSingletons$MyFanRankingScreenKt.invokeBannerBoard((List) items, (Composer) composer, (Integer) changed);
    }

    /**
     * The int argument is unused.
     */
    public ComposableSingletonsHFunction(int i) {}
}
