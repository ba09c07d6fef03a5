/*
 * Exposes handleSecondError on the vote-list flow helper as a Kotlin Function1; a non-Throwable
 * argument fails at the cast before the helper runs.
 */
package com.soldelor.celebchamp.ui.main.chart.detail;

import kotlin.jvm.functions.Function1;

public final class VoteListStateFlowErrorHandler implements Function1 {
    public VoteListStateFlowErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartDetailVoteViewModel$voteListStateFlow$1.handleSecondError((Throwable) obj);
    }

    public VoteListStateFlowErrorHandler(int i) {
    }
}
