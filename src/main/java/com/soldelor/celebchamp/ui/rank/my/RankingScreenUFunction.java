/*
 * Wraps MyFanRankingScreenKt.ignoreIntArg as a one-argument Kotlin function, casting the argument
 * to Integer before delegating.
 */
package com.soldelor.celebchamp.ui.rank.my;

import kotlin.jvm.functions.Function1;

public final class RankingScreenUFunction implements Function1 {
    public RankingScreenUFunction() {}

    @Override
    public final Object invoke(final Object value) {
        return MyFanRankingScreenKt.ignoreIntArg((Integer) value);
    }

    public RankingScreenUFunction(int i) {}
}
