/*
 * Wraps the static ignoreInt call as a one-argument Kotlin function, casting the argument to
 * Integer before delegating and returning its result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonsGFunction implements Function1 {
    public ComposableSingletonsGFunction() {}

    @Override
    public final Object invoke(final Object value) {
        return ComposableSingletons$MyFanRankingScreenKt.ignoreInt((Integer) value);
    }

    public ComposableSingletonsGFunction(int i) {}
}
