/*
 * Passes an Integer to the static onValueChanged on the candidate adapter's nested view holder
 * through Kotlin's Function1. The instance holds no state, so one object can serve any number of
 * calls.
 */
package com.soldelor.celebchamp.ui.main.chart.detail.adapter;

import kotlin.jvm.functions.Function1;

public final class VoteCandidateViewHolderIntFunction implements Function1 {
    public VoteCandidateViewHolderIntFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartDetailVoteCandidateAdapter.ChartDetailVoteCandidateViewHolder.onValueChanged((Integer) obj);
    }

    public VoteCandidateViewHolderIntFunction(int i) {
    }
}
