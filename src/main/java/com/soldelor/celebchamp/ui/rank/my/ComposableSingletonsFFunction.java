/*
 * Wraps the static ignoreBoolean call as a one-argument Kotlin function, casting the argument to
 * Boolean before delegating and returning its result.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonsFFunction implements Function1 {
    public ComposableSingletonsFFunction() {}

    @Override
    public final Object invoke(final Object value) {
        return ComposableSingletons$MyFanRankingScreenKt.ignoreBoolean((Boolean) value);
    }

    public ComposableSingletonsFFunction(int i) {}
}
