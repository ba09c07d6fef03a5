/*
 * Adapts a Kotlin three-argument function to the static invokeRoseIcon call, casting the first
 * argument to String and the others to composer and Integer.
 */
package com.soldelor.celebchamp.ui.rank.my;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsEStringFunction implements Function3 {
    public ComposableSingletonsEStringFunction() {}

    @Override
    public final Object invoke(final Object text, final Object composer, final Object changed) {
        return ComposableSingletons$MyFanRankingScreenKt.invokeRoseIcon((String) text, (Composer) composer, (Integer) changed);
    }

    /**
     * The int argument is unused, so both constructors give the same object.
     */
    public ComposableSingletonsEStringFunction(int i) {}
}
