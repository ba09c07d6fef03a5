/*
 * Exposes handleFirstList on the vote-list flow helper as a Kotlin Function1, casting the argument
 * to a raw List so element types are not checked here.
 */
package com.soldelor.celebchamp.ui.main.chart.detail;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VoteListStateFlowListMapper implements Function1 {
    public VoteListStateFlowListMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartDetailVoteViewModel$voteListStateFlow$1.handleFirstList((List) obj);
    }

    public VoteListStateFlowListMapper(int i) {
    }
}
