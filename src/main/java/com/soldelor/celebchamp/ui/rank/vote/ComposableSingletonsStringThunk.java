/*
 * Lets Kotlin code call ComposableSingletons$FanRankingScreenKt.textContent as a three-argument
 * function object, taking a String, Composer and changed Integer.
 */
package com.soldelor.celebchamp.ui.rank.vote;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsStringThunk implements Function3 {
    public ComposableSingletonsStringThunk() {
    }

    public ComposableSingletonsStringThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object text, Object composer, Object changed) {
        // A non-String text or non-Integer flag throws ClassCastException here.
        return ComposableSingletons$FanRankingScreenKt.textContent((String) text, (Composer) composer, (Integer) changed);
    }
}
