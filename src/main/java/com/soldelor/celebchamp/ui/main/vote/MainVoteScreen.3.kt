package com.soldelor.celebchamp.ui.main.vote

import android.content.ContextWrapper
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.VotesViewType
import kotlinx.coroutines.launch

@Composable
fun MainVoteRoute(
    viewModel: MainVoteViewModel,
    onChangeTab: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Walk the ContextWrapper chain to find the hosting MainActivity, if any
    val activity: MainActivity? = run {
        var currentContext = context
        // This follows baseContext until it reaches a MainActivity. A context that is not a
        // ContextWrapper ends the search with null.
        while (currentContext !is MainActivity) {
            if (currentContext !is ContextWrapper) return@run null
            currentContext = currentContext.baseContext
        }
        currentContext as MainActivity
    }
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)
    val currentVotesViewType by viewModel.currentPage.collectAsStateWithLifecycle()

    // There are two pages: page 0 is the ongoing list and page 1 is the finished list. initialPage
    // is read only when the state is first created.
    val pagerState = rememberPagerState(
        initialPage = currentVotesViewType,
        pageCount = { 2 }
    )

    // Store scroll states for each pager item to preserve scroll position
    val ongoingListState = rememberLazyListState()
    val finishedListState = rememberLazyListState()

    // Start both Paging data sources eagerly
    val ongoingLazyPagingItems = viewModel.ongoingVotesFlow.collectAsLazyPagingItems()
    val finishedLazyPagingItems = viewModel.finishedVotesFlow.collectAsLazyPagingItems()

    // Track if any refresh is user-initiated
    var isUserInitiatedRefresh by remember { mutableStateOf(false) }

    // Only a user-initiated refresh of the current page that is still loading counts as refreshing.
    val isCurrentPageRefreshing =
        if (pagerState.currentPage == 0) {
            // A refresh that was not started by the user, such as one after a filter change, never
            // shows as refreshing.
            isUserInitiatedRefresh && ongoingLazyPagingItems.loadState.refresh is LoadState.Loading
        } else {
            isUserInitiatedRefresh && finishedLazyPagingItems.loadState.refresh is LoadState.Loading
        }

    // Create derivedStateOf to track scroll position at top - TAB SPECIFIC
    val isOngoingListAtTop = remember {
        derivedStateOf {
            // Index 0 with offset 0 is the only position that counts as at the top.
            ongoingListState.firstVisibleItemIndex <= 0 && ongoingListState.firstVisibleItemScrollOffset <= 0
        }
    }
    val isFinishedListAtTop = remember {
        derivedStateOf {
            finishedListState.firstVisibleItemIndex <= 0 && finishedListState.firstVisibleItemScrollOffset <= 0
        }
    }

    // Track previous filter state and determine if scroll to top is needed
    val selectedOnGoingVotesFilter = state.selectedOnGoingVotesFilter
    val selectedOnGoingVotesOrder = state.selectedOnGoingVotesOrder

    val previousOngoingVotesFilter = remember { mutableStateOf(selectedOnGoingVotesFilter) }
    val previousOngoingVotesOrder = remember { mutableStateOf(selectedOnGoingVotesOrder) }
    var shouldOngoingVotesScrollToTop by remember { mutableStateOf(false) }

    // Detect order or filter changes
    LaunchedEffect(selectedOnGoingVotesFilter, selectedOnGoingVotesOrder) {
        // The remembered previous values start equal to the first state, so the first launch sets
        // no flag. Only a later change of filter or order asks for a scroll to the top.
        if (previousOngoingVotesFilter.value != selectedOnGoingVotesFilter) {
            shouldOngoingVotesScrollToTop = true
            previousOngoingVotesFilter.value = selectedOnGoingVotesFilter
        }
        if (previousOngoingVotesOrder.value != selectedOnGoingVotesOrder) {
            shouldOngoingVotesScrollToTop = true
            previousOngoingVotesOrder.value = selectedOnGoingVotesOrder
        }
    }

    // Scrolls to the top of the list once a flagged refresh has loaded items.
    LaunchedEffect(
        ongoingLazyPagingItems.loadState.refresh,
        shouldOngoingVotesScrollToTop,
    ) {
        // The flag stays set through Loading and through an empty result, so the scroll happens on
        // the first refresh that ends with at least one item. Scrolling earlier would only move
        // the old list that is about to be replaced.
        if (shouldOngoingVotesScrollToTop &&
            ongoingLazyPagingItems.loadState.refresh is LoadState.NotLoading &&
            ongoingLazyPagingItems.itemCount > 0
        ) {
            ongoingListState.scrollToItem(0)
            shouldOngoingVotesScrollToTop = false
        }
    }

    // Track previous filter state and determine if scroll to top is needed
    val selectedFinishedVotesFilter = state.selectedFinishedVotesFilter
    val selectedFinishedVotesRewardFilterType = state.selectedFinishedVotesRewardFilterType

    val previousFinishedVotesFilter = remember { mutableStateOf(selectedFinishedVotesFilter) }
    val previousFinishedVotesRewardFilterType =
        remember { mutableStateOf(selectedFinishedVotesRewardFilterType) }
    var shouldFinishedVotesScrollToTop by remember { mutableStateOf(false) }

    // Detect filter changes
    LaunchedEffect(selectedFinishedVotesFilter, selectedFinishedVotesRewardFilterType) {
        if (previousFinishedVotesFilter.value != selectedFinishedVotesFilter) {
            shouldFinishedVotesScrollToTop = true
            previousFinishedVotesFilter.value = selectedFinishedVotesFilter
        }
        if (previousFinishedVotesRewardFilterType.value != selectedFinishedVotesRewardFilterType) {
            shouldFinishedVotesScrollToTop = true
            previousFinishedVotesRewardFilterType.value = selectedFinishedVotesRewardFilterType
        }
    }

    // Scrolls to the top of the list once a flagged refresh has loaded items.
    LaunchedEffect(
        finishedLazyPagingItems.loadState.refresh,
        shouldFinishedVotesScrollToTop,
    ) {
        if (shouldFinishedVotesScrollToTop &&
            finishedLazyPagingItems.loadState.refresh is LoadState.NotLoading &&
            finishedLazyPagingItems.itemCount > 0
        ) {
            finishedListState.scrollToItem(0)
            shouldFinishedVotesScrollToTop = false
        }
    }

    // Reset refresh state when refresh completes
    LaunchedEffect(ongoingLazyPagingItems.loadState.refresh) {
        // Both lists share one refresh flag. Any non-loading refresh state of either list clears
        // it, including the other page's list.
        if (ongoingLazyPagingItems.loadState.refresh !is LoadState.Loading) {
            isUserInitiatedRefresh = false
        }
    }

    // Reset refresh state when finished refresh completes
    LaunchedEffect(finishedLazyPagingItems.loadState.refresh) {
        if (finishedLazyPagingItems.loadState.refresh !is LoadState.Loading) {
            isUserInitiatedRefresh = false
        }
    }

    // Forward load states of ongoing votes to the view model
    LaunchedEffect(ongoingLazyPagingItems) {
        // This emits refresh, append and prepend in that order whenever any of them changes.
        snapshotFlow { listOf(ongoingLazyPagingItems.loadState.refresh, ongoingLazyPagingItems.loadState.append, ongoingLazyPagingItems.loadState.prepend) }
            .collect { loadStates -> viewModel.onOngoingVotesLoadStates(loadStates) }
    }

    // Forward load states of finished votes to the view model
    LaunchedEffect(finishedLazyPagingItems) {
        snapshotFlow { listOf(finishedLazyPagingItems.loadState.refresh, finishedLazyPagingItems.loadState.append, finishedLazyPagingItems.loadState.prepend) }
            .collect { loadStates -> viewModel.onFinishedVotesLoadStates(loadStates) }
    }

    // Handle one-off effects from the view model by scrolling the current page to the top.
    LaunchedEffect(effectFlow) {
        effectFlow.collect {
            // Each scroll runs in its own coroutine, so a suspended scrollToItem does not hold up
            // collection of the next effect.
            scope.launch {
                if (pagerState.currentPage == 0) {
                    ongoingListState.scrollToItem(0)
                } else {
                    finishedListState.scrollToItem(0)
                }
            }
        }
    }

    val onRefreshVotes = remember(
        scope,
        pagerState,
        ongoingLazyPagingItems,
        finishedLazyPagingItems
    ) {
        {
            scope.launch {
                isUserInitiatedRefresh = true
                // A pending ongoing scroll flag is dropped here, so a pull-to-refresh result on
                // the ongoing list keeps its position instead of jumping to the top. The finished
                // flag is left as it is.
                shouldOngoingVotesScrollToTop = false // Prevent unwanted scroll to top for ongoing
                if (pagerState.currentPage == 0) {
                    ongoingLazyPagingItems.refresh()
                } else {
                    finishedLazyPagingItems.refresh()
                }
            }
            // The lambda ends with Unit so it returns Unit rather than the launched Job.
            Unit
        }
    }

    // With no MainActivity found, clicks on a vote do nothing.
    val onVoteClicked = remember(activity) {
        { vote: Vote ->
            activity?.processVoteMove(vote)
            Unit
        }
    }

    val onVotesViewTypeSelected = remember(scope, ongoingLazyPagingItems, viewModel, finishedLazyPagingItems) {
        { votesViewType: VotesViewType ->
            scope.launch {
                viewModel.navigateTo(votesViewType)
                // retry() reloads only a list whose last load failed. It is skipped while the
                // whole screen is loading and for HOME.
                if (votesViewType != VotesViewType.HOME && !state.isLoading) {
                    when (votesViewType) {
                        VotesViewType.ONGOING -> ongoingLazyPagingItems.retry()
                        VotesViewType.FINISHED -> finishedLazyPagingItems.retry()
                        VotesViewType.HOME -> Unit
                    }
                }
            }
            Unit
        }
    }

    // This reloads through the view model and not through either paging list.
    val onRetry = remember(scope, viewModel) {
        { scope.launch { viewModel.refresh() }; Unit }
    }

    val onOngoingFilterSelected = remember(scope, viewModel) {
        { filter: VotesFilter ->
            scope.launch {
                viewModel.filterOnGoingVotes(filter)
            }
            Unit
        }
    }

    val onOngoingOrderSelected = remember(scope, viewModel) {
        { order: OngoingVotesOrderType ->
            scope.launch {
                viewModel.orderOnGoingVotes(order)
            }
            Unit
        }
    }

    val onFinishedFilterSelected = remember(scope, viewModel) {
        { filter: VotesFilter ->
            scope.launch {
                viewModel.filterFinishedVotes(filter)
            }
            Unit
        }
    }

    val onFinishedRewardFilterSelected = remember(scope, viewModel) {
        { filter: FinishedVotesRewardFilterType ->
            scope.launch {
                viewModel.filterFinishedVotesByReward(filter)
            }
            Unit
        }
    }

    MainVoteScreen(
        isLoading = state.isLoading,
        throwable = state.throwable,
        isCurrentPageRefreshing = isCurrentPageRefreshing,
        onRefreshVotes = onRefreshVotes,
        pagerState = pagerState,
        onGoingVotesFilterResult = state.onGoingVotesFilterResult,
        selectedOnGoingVotesFilter = state.selectedOnGoingVotesFilter,
        selectedOnGoingVotesOrder = state.selectedOnGoingVotesOrder,
        finishedVotesFilterResult = state.finishedVotesFilterResult,
        selectedFinishedVotesFilter = state.selectedFinishedVotesFilter,
        selectedFinishedVotesRewardFilterType = state.selectedFinishedVotesRewardFilterType,
        ongoingListState = ongoingListState,
        ongoingLazyPagingItems = ongoingLazyPagingItems,
        finishedListState = finishedListState,
        finishedLazyPagingItems = finishedLazyPagingItems,
        isOngoingListAtTop = isOngoingListAtTop.value,
        isFinishedListAtTop = isFinishedListAtTop.value,
        onChangeTab = onChangeTab,
        onVoteClicked = onVoteClicked,
        onVotesViewTypeSelected = onVotesViewTypeSelected,
        onRetry = onRetry,
        onOngoingFilterSelected = onOngoingFilterSelected,
        onOngoingOrderSelected = onOngoingOrderSelected,
        onFinishedFilterSelected = onFinishedFilterSelected,
        onFinishedRewardFilterSelected = onFinishedRewardFilterSelected,
    )
}
