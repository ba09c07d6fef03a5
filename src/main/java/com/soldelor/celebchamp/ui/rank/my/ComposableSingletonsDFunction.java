/*
 * Adapts a Kotlin two-argument function to the static invokeSnackbarPreview call, casting the
 * composer and change flags first.
 */
package com.soldelor.celebchamp.ui.rank.my;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDFunction implements Function2 {
    public ComposableSingletonsDFunction() {}

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // A change value that is not an Integer fails here with ClassCastException.
        return ComposableSingletons$MyFanRankingScreenKt.invokeSnackbarPreview((Composer) composer, (Integer) changed);
    }

    public ComposableSingletonsDFunction(int i) {}
}
