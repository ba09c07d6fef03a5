package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import com.soldelor.celebchamp.model.vote.Vote

/**
 * Refreshes only the visible tab's list. Page 0 refreshes ongoing votes and any other page
 * refreshes finished votes, so the other list stays as loaded.
 */
internal fun refreshCurrentVoteList(
    pagerState: PagerState,
    lazyOngoingVoteItems: LazyPagingItems<Vote>,
    lazyFinishedVoteItems: LazyPagingItems<Vote>,
    setIsUserInitiatedRefresh: MutableState<Boolean>,
    setShouldOngoingVotesScrollToTop: MutableState<Boolean>
) {
    // 사용자의 수동적인 refresh라는 flag 셋팅
    setIsUserInitiatedRefresh.value = true
    // 새로고침후 진행중인 투표목록탭 스크롤 0번째 포지션으로 이동 플래그
    setShouldOngoingVotesScrollToTop.value = true

    // 1페이지인 종료된 투표탭
    if (pagerState.currentPage != 0) {
        // 1페이지인 종료된 투표탭 새로고침
        lazyFinishedVoteItems.refresh()

    }
// 0페이지인 진행중인 투표탭
    else {
        // 0페이지인 진행중인 투표탭 새로고침
        lazyOngoingVoteItems.refresh()
    }
}
