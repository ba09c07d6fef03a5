/*
 * Wraps MyFanRankingScreenKt.ignoreBooleanArg as a one-argument Kotlin function, casting the
 * argument to Boolean before delegating.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function1;

public final class RankingScreenVFunction implements Function1 {
    public RankingScreenVFunction() {}

    @Override
    public final Object invoke(final Object value) {
        return MyFanRankingScreenKt.ignoreBooleanArg((Boolean) value);
    }

    public RankingScreenVFunction(int i) {}
}
