package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

// Main vote screen: a collapsing toolbar scaffold holding the ongoing and finished vote
// tabs, with a scroll-to-top button for the list of the current tab. Uses these members,
// which are declared elsewhere in the file:
//   fun TopButtonWithAnimatedVisibility(visible: Boolean, state: LazyListState, modifier: Modifier?)
//   MainVoteScreenContent (the scaffold body)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainVoteScreen(
    pullToRefreshState: PullToRefreshState = rememberPullToRefreshState(),
    isLoading: Boolean,
    error: Throwable?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    pagerState: PagerState,
    onGoingVotesFilterResult: VotesFilterResult,
    selectedOngoingFilter: VotesFilter?,
    selectedOngoingOrder: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType,
    finishedVotesFilterResult: VotesFilterResult,
    selectedFinishedFilter: VotesFilter?,
    selectedFinishedVotesRewardFilter: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType,
    voteOngoingLazyListState: LazyListState,
    lazyOngoingVoteItems: LazyPagingItems<Vote>,
    voteFinishedLazyListState: LazyListState,
    lazyFinishedVoteItems: LazyPagingItems<Vote>,
    showOngoingTopButton: Boolean,
    showFinishedTopButton: Boolean,
    onChangeTab: (Int) -> Unit,
    onClickVote: (Vote) -> Unit,
    onClickRetryWithFilter: (MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onClickOngoingFilter: (VotesFilter) -> Unit,
    onClickOngoingOrder: (MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) -> Unit,
    onClickFinishedFilter: (VotesFilter) -> Unit,
    onClickFinishedRewardFilter: (MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) -> Unit,
) {
    // The list order fixes the page indices: 0 is ongoing and 1 is closed, which the top-button
    // choice below relies on.
    val tabs = listOf(R.string.vote_ongoing, R.string.vote_closed)
    // Read once so the content and the top button agree on the page within one composition.
    val currentPage = pagerState.currentPage
    // Tied to this composition; its coroutines are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

    // Report the selected tab whenever the pager settles on another page
    LaunchedEffect(pagerState.currentPage) {
        // Also runs on first composition, so the starting page is reported once before any swipe.
        onChangeTab(pagerState.currentPage)
    }

    Box {
        // The background comes before systemBarsPadding, so white fills the area behind the system
        // bars while the content stays inset.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .systemBarsPadding(),
            state = collapsingToolbarScaffoldState,
            scrollStrategy = ScrollStrategy.EnterAlwaysCollapsed,
            toolbar = {},
        ) {
            // Arguments are positional, and several share a type (two LazyListState, two
            // LazyPagingItems, two VotesFilterResult, and Booleans), so a swapped pair still
            // compiles. Keep the order matching MainVoteScreenContent's parameters.
            MainVoteScreenContent(
                error,
                onCloseErrorPopUp,
                isLoading,
                currentPage,
                pagerState,
                onGoingVotesFilterResult,
                finishedVotesFilterResult,
                selectedFinishedFilter,
                isRefreshing,
                onRefresh,
                pullToRefreshState,
                tabs,
                scope,
                selectedOngoingFilter,
                selectedOngoingOrder,
                onClickOngoingFilter,
                onClickOngoingOrder,
                selectedFinishedVotesRewardFilter,
                onClickFinishedFilter,
                onClickFinishedRewardFilter,
                voteOngoingLazyListState,
                lazyOngoingVoteItems,
                onClickVote,
                onClickRetryWithFilter,
                voteFinishedLazyListState,
                lazyFinishedVoteItems
            )
        }

        // Drawn after the scaffold inside the Box so it sits above the list. Page 0 is the ongoing
        // tab, so any other page uses the finished list's flag and state.
        TopButtonWithAnimatedVisibility(
            if (currentPage == 0) showOngoingTopButton else showFinishedTopButton,
            if (currentPage == 0) voteOngoingLazyListState else voteFinishedLazyListState
        )
    }
}
