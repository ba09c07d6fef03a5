/*
 * Turns screen effects into scrolling: a page change jumps the pager, and a scroll-to-top effect
 * animates the matching vote list back to its first item.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class MainVoteEffectCollector(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val voteOngoingLazyListState: LazyListState,
    private val voteFinishedLazyListState: LazyListState
) : FlowCollector<MainVoteScreenReducer.MainVoteEffect> {
    override suspend fun emit(value: MainVoteScreenReducer.MainVoteEffect) {
        when (value) {
            is MainVoteScreenReducer.MainVoteEffect.ChangePage -> {
                // Launched in the given scope, so emit returns before the scroll ends.
                scope.launch { pagerState.scrollToPage(value.page) }
            }

            is MainVoteScreenReducer.MainVoteEffect.ScrollToTop -> {
                scope.launch {
                    // Page 0 selects the ongoing list, and any other page value, such as 1,
                    // selects the finished list.
                    if (value.page == 0) {
                        voteOngoingLazyListState.animateScrollToItem(0)
                    } else {
                        voteFinishedLazyListState.animateScrollToItem(0)
                    }
                }
            }
        }
    }
}
