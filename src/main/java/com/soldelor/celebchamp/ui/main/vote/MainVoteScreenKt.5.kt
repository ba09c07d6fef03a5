package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import kotlinx.coroutines.flow.flowOf

// Private helpers that build the tab labels, the filter sections, the pull-to-refresh indicator
// and the vote pager, plus the preview.

@Composable
private fun TabLabel(titleRes: Int, selectedPage: Int, page: Int, scope: ColumnScope) {
    // The column scope is passed in so `weight` can split the column's height among the tabs.
    with(scope) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .height(46.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = blueGray070,
                    fontSize = 16.sp,
                    fontWeight = if (selectedPage == page) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

@Composable
private fun AnimatedVisibilityScope.OngoingFilter(
    ongoingFilterState: VotesFilterResult,
    ongoingFilter: VotesFilter?,
    ongoingOrderType: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType,
    onOngoingFilterSelected: (VotesFilter) -> Unit,
    onOngoingOrderSelected: (MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) -> Unit,
) {
    // Nothing is drawn unless loading succeeded with at least one filter; the smart cast here is
    // what makes `filters` reachable below.
    if (ongoingFilterState !is VotesFilterResult.Success || ongoingFilterState.filters.isEmpty()) return
    // With no selected filter there is nothing to highlight, so the row is skipped.
    if (ongoingFilter == null) return

    OngoingTypeFilterView(
        ongoingFilterState.filters,
        ongoingFilter,
        ongoingOrderType,
        onOngoingFilterSelected,
        onOngoingOrderSelected,
    )
}

@Composable
private fun AnimatedVisibilityScope.FinishedFilter(
    finishedFilterState: VotesFilterResult,
    finishedFilter: VotesFilter?,
    finishedRewardType: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType,
    onFinishedFilterSelected: (VotesFilter) -> Unit,
    onFinishedTypeSelected: (MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) -> Unit,
) {
    // Nothing is drawn unless loading succeeded with at least one filter; the smart cast here is
    // what makes `filters` reachable below.
    if (finishedFilterState !is VotesFilterResult.Success || finishedFilterState.filters.isEmpty()) return
    // With no selected filter there is nothing to highlight, so the row is skipped.
    if (finishedFilter == null) return

    FinishedTypeFilterView(
        finishedFilterState.filters,
        finishedFilter,
        finishedRewardType,
        onFinishedFilterSelected,
        onFinishedTypeSelected,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.PullToRefreshIndicator(
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean
) {
    // Pinned to the top centre of the enclosing box, with a white container.
    PullToRefreshDefaults.Indicator(
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        modifier = Modifier.align(Alignment.TopCenter),
        containerColor = white
    )
}

@Composable
private fun VotePager(
    pagerState: PagerState,
    ongoingListState: LazyListState,
    ongoingPagingItems: LazyPagingItems<Vote>,
    onListItemClick: (Vote) -> Unit,
    onListItemAction: (vote: Vote) -> Unit,
    finishedListState: LazyListState,
    finishedPagingItems: LazyPagingItems<Vote>,
    pagerScope: BoxScope
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier,
        beyondViewportPageCount = 2,
        userScrollEnabled = true,
    ) { page ->
        if (page == 0) {
            VoteListScreen(
                MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING,
                ongoingListState,
                ongoingPagingItems,
                onListItemClick,
                onListItemAction,
            )
        } else {
            VoteListScreen(
                MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_FINISHED,
                finishedListState,
                finishedPagingItems,
                onListItemClick,
                onListItemAction,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun MainVoteScreenPreview() {
    // Two pages match the ongoing/finished split in the pager.
    val emptyPager = rememberPagerState { 2 }
    val emptyListState = rememberLazyListState()
    val emptyFinishedListState = rememberLazyListState()
    // Both previews read the same fixed dummy list from a single emission, so no load states
    // appear.
    val previewOngoingPagingItems =
        flowOf(PagingData.from(Vote.createDummyVoteList())).collectAsLazyPagingItems()
    val previewFinishedPagingItems =
        flowOf(PagingData.from(Vote.createDummyVoteList())).collectAsLazyPagingItems()
    val emptyPullToRefreshState = rememberPullToRefreshState()
    // Remembered so the same no-op lambda instance is passed on every recomposition.
    val emptyOnRefresh = remember { { } }

    // `first()` on the preview filter lists throws if either list is empty, and the preview then
    // fails to render.
    MainVoteScreen(
        emptyPullToRefreshState,
        false,
        null,
        false,
        emptyOnRefresh,
        emptyPager,
        VotesFilterResult.Success(VotesFilter.buildPreviewDataListForOngoing()),
        VotesFilter.buildPreviewDataListForOngoing().first(),
        MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType.DEADLINE,
        VotesFilterResult.Success(VotesFilter.buildPreviewDataListForFinished()),
        VotesFilter.buildPreviewDataListForFinished().first(),
        MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.ALL,
        emptyListState,
        previewOngoingPagingItems,
        emptyFinishedListState,
        previewFinishedPagingItems,
        false,
        false,
        { },
        { },
        { },
        { },
        { },
        { },
        { _ -> },
        { _ -> },
    )
}
