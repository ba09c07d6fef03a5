/*
 * Shows the vote tab. MainVoteRoute reads the view model's state, current page and one-off
 * effects, collects the ongoing and finished paging flows, and passes all of it with remembered
 * callbacks into MainVoteScreen. Each list keeps its own LazyListState in this composable, so its
 * scroll position survives moving between the two pager pages. A change of filter or order only
 * sets a pending scroll-to-top flag. The list scrolls up later, once its refresh reports
 * NotLoading with at least one item. FinishedTypeFilterView draws the filter chips and the reward
 * checkbox for finished votes and reports taps back through callbacks.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import me.onebone.toolbar.CollapsingToolbarScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampCheckbox
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.Blue600
import com.soldelor.celebchamp.ui.compose.ui.theme.Gray015
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import android.content.ContextWrapper
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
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
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.VotesViewType
import kotlinx.coroutines.launch

/**
 * Top app bar with the vote tab title and no back arrow.
 */
@Composable
private fun toolbarTitle(scope: CollapsingToolbarScope) {
    CelebChampTopAppbar(
        title = stringResource(id = R.string.vote_gnb_title),
        showBack = false
    )
}

@Composable
private fun emptyContent() {}

/**
 * Always tinted primary060, overriding the surrounding content colour.
 */
@Composable
private fun dropdownCheckIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown_menu_check_24),
        contentDescription = "",
        tint = primary060
    )
}

/**
 * Holds no state of its own. A chip counts as selected when it equals currentFilterType, and the
 * checkbox is ticked when currentRewardFilter is REWARDED. Taps are only reported through the two
 * callbacks, so nothing changes on screen until the caller passes the new selection back in.
 */
@Composable
fun FinishedTypeFilterView(
    finishedVotesFilters: List<VotesFilter>,
    currentFilterType: VotesFilter,
    currentRewardFilter: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType,
    onClickFinishedFilter: (VotesFilter) -> Unit,
    onClickFinishedRewardFilter: (MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) -> Unit
) {
    // zIndex(1f) draws this header above siblings in the same parent that keep the default z-index
    // of 0.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .zIndex(1f),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .background(white)
                    .padding(vertical = 12.dp),
                contentPadding = PaddingValues(start = 20.dp, end = 20.dp)
            ) {
                // Each chip is keyed by its filter's type. LazyRow throws on duplicate keys, so
                // types must be unique within finishedVotesFilters. The keys also keep each chip's
                // state attached to its filter if the list is reordered.
                items(
                    items = finishedVotesFilters,
                    key = { it.type }
                ) { votesFilter ->
                    val isSelected = currentFilterType == votesFilter
                    VotesFilterButton(
                        votesFilter = votesFilter, isSelected = isSelected,
                        onClickFilter = {
                            onClickFinishedFilter(votesFilter)
                        }
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .background(white)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The handler ignores the checked value it receives and derives the next value
                // from currentRewardFilter. REWARDED becomes ALL, and any other value becomes
                // REWARDED.
                CelebChampCheckbox(
                    modifier = Modifier.size(40.dp),
                    checked = currentRewardFilter == MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED,
                    onChecked = { checked ->
                        // Toggles between rewarded-only and all finished votes
                        val newFilterType = if (currentRewardFilter == MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED) {
                            MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.ALL
                        } else {
                            MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED
                        }
                        onClickFinishedRewardFilter(newFilterType)
                    }
                )
                Text(
                    text = stringResource(id = R.string.vote_end_filter_reward),
                    modifier = Modifier,
                    style = TextStyle(
                        color = gray065,
                        fontSize = 15.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start,
                    )
                )
            }
            CelebChampSpacer(height = 4.dp)
        }
    }
}

/**
 * Marks the first finished filter as selected and sets REWARDED, so the preview shows both the
 * selected chip style and a ticked checkbox.
 */
@Preview(showBackground = true)
@Composable
fun FinishedTypeFilterViewPreview() {
    FinishedTypeFilterView(
        finishedVotesFilters = VotesFilter.buildPreviewDataListForFinished(),
        currentFilterType = VotesFilter.buildPreviewDataListForFinished().first(),
        currentRewardFilter = MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED,
        onClickFinishedFilter = { },
        onClickFinishedRewardFilter = { }
    )
}

/**
 * Pill-shaped chip for one filter, labelled with the filter's name. A selected chip is Blue600
 * with white text, and any other chip is Gray015 with gray065 text. Each chip has 10.dp of start
 * padding, so with the LazyRow's 20.dp start content padding the first chip begins 30.dp from the
 * edge. The opt-in is needed because this Material Chip is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun VotesFilterButton(
    votesFilter: VotesFilter,
    isSelected: Boolean,
    onClickFilter: () -> Unit
) {
    val background = if (isSelected) Blue600 else Gray015
    val textColor = if (isSelected) Color.White else gray065

    Chip(
        modifier = Modifier
            .padding(start = 10.dp)
            .roundedShadow(offsetY = 2.dp, blurRadius = 4.dp),
        shape = CircleShape,
        colors = ChipDefaults.chipColors(
            backgroundColor = background,
            contentColor = textColor,
        ),
        onClick = {
            onClickFilter()
        },
        content = {
            Text(
                text = votesFilter.name,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    fontFamily = spoqa_han_sans_neo_font,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                )
            )
        }
    )
}

/**
 * Stateful entry point for the vote tab. It wires the view model, the paging items and the scroll
 * states into the stateless MainVoteScreen. Pager page 0 is the ongoing list and page 1 the
 * finished list, and the refresh logic below relies on that mapping.
 */
@Composable
fun MainVoteRoute(
    viewModel: MainVoteViewModel,
    onChangeTab: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Walk the ContextWrapper chain to find the hosting MainActivity, if any
    val activity: MainActivity? = run {
        var currentContext = context
        // The walk stops at the first MainActivity in the chain. Reaching any context that is
        // neither a MainActivity nor a ContextWrapper returns null, so the activity passed on to
        // openVoteDetail can be null.
        while (currentContext !is MainActivity) {
            if (currentContext !is ContextWrapper) return@run null
            currentContext = currentContext.baseContext
        }
        currentContext as MainActivity
    }
    val scope = rememberCoroutineScope()
    // The State object is kept as well as the delegated value so that the State itself, not a
    // snapshot of its value, can be passed to retryVotesWithFilter below.
    val mainVoteState = viewModel.state.collectAsStateWithLifecycle()
    val state by mainVoteState
    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)
    val currentVotesViewType by viewModel.currentPage.collectAsStateWithLifecycle()

    // rememberPagerState reads initialPage only when the state is first created. Later changes to
    // currentPage do not move the pager from here. pageCount is fixed at 2.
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
            // Example: the user pulls to refresh on page 1. This is true while the finished list's
            // refresh is Loading. A refresh of the ongoing list started by a filter change never
            // counts, because isUserInitiatedRefresh stays false.
            isUserInitiatedRefresh && ongoingLazyPagingItems.loadState.refresh is LoadState.Loading
        } else {
            isUserInitiatedRefresh && finishedLazyPagingItems.loadState.refresh is LoadState.Loading
        }

    // Create derivedStateOf to track scroll position at top - TAB SPECIFIC
    val isOngoingListAtTop = remember {
        // derivedStateOf makes readers recompose only when this Boolean flips, not on every
        // scrolled pixel. The list is at the top only when item 0 is first with offset 0.
        derivedStateOf {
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

    // The baseline starts at the value from the first composition, so that first composition does
    // not count as a change.
    val previousOngoingVotesFilter = remember { mutableStateOf(selectedOnGoingVotesFilter) }
    val previousOngoingVotesOrder = remember { mutableStateOf(selectedOnGoingVotesOrder) }
    var shouldOngoingVotesScrollToTop by remember { mutableStateOf(false) }

    // Detect order or filter changes
    LaunchedEffect(selectedOnGoingVotesFilter, selectedOnGoingVotesOrder) {
        // The effect also runs on first composition, when both comparisons match and nothing is
        // flagged. Example: only the order changes, so only the second branch runs. It sets the
        // flag and stores the new order.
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
        // Waiting for NotLoading with items keeps the old list from scrolling before the new
        // results arrive. If the refresh returns zero items, the flag stays set until a later
        // refresh loads some.
        if (shouldOngoingVotesScrollToTop &&
            ongoingLazyPagingItems.loadState.refresh is LoadState.NotLoading &&
            ongoingLazyPagingItems.itemCount > 0
        ) {
            // scrollToItem jumps without animation. The flag is cleared only after the jump
            // finishes, so if this effect is cancelled mid-jump the flag stays set for the next
            // run.
            ongoingListState.scrollToItem(0)
            shouldOngoingVotesScrollToTop = false
        }
    }

    // Track previous filter state and determine if scroll to top is needed
    val selectedFinishedVotesFilter = state.selectedFinishedVotesFilter
    val selectedFinishedVotesRewardFilterType = state.selectedFinishedVotesRewardFilterType

    // Same baseline pattern as the ongoing list: start from the current values so that only later
    // changes set the flag.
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
        // Same gate as the ongoing list: the finished list scrolls up only after its refresh
        // completes with at least one vote.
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
        // This also runs on first composition. The flag is shared by both lists, so any refresh
        // state here other than Loading clears it, which ends the refreshing value computed above.
        if (ongoingLazyPagingItems.loadState.refresh !is LoadState.Loading) {
            isUserInitiatedRefresh = false
        }
    }

    // Reset refresh state when finished refresh completes
    LaunchedEffect(finishedLazyPagingItems.loadState.refresh) {
        // Same reset driven by the finished list. Because the flag is shared, whichever list
        // leaves Loading first clears it.
        if (finishedLazyPagingItems.loadState.refresh !is LoadState.Loading) {
            isUserInitiatedRefresh = false
        }
    }

    // Forward load states of ongoing votes to the view model
    LaunchedEffect(ongoingLazyPagingItems) {
        // snapshotFlow emits only when the list of refresh, append and prepend states differs from
        // the previous one, and each emission goes to a collector built with the view model.
        // Keying on the paging items restarts the collection if that instance changes.
        snapshotFlow { listOf(ongoingLazyPagingItems.loadState.refresh, ongoingLazyPagingItems.loadState.append, ongoingLazyPagingItems.loadState.prepend) }
            .collect(OngoingVoteLoadStateCollector(viewModel))
    }

    // Forward load states of finished votes to the view model
    LaunchedEffect(finishedLazyPagingItems) {
        // Mirrors the ongoing collection for the finished list's three load states.
        snapshotFlow { listOf(finishedLazyPagingItems.loadState.refresh, finishedLazyPagingItems.loadState.append, finishedLazyPagingItems.loadState.prepend) }
            .collect(FinishedVoteLoadStateCollector(viewModel))
    }

    // Handle one-off effects from the view model: a page change from a link, or a scroll of the
    // current page to the top.
    LaunchedEffect(effectFlow) {
        // The collector gets the composition's coroutine scope, the pager and both list states.
        // Keying on effectFlow restarts collection only when the lifecycle-aware flow instance
        // changes.
        effectFlow.collect(MainVoteEffectCollector(scope, pagerState, ongoingListState, finishedListState))
    }

    // remember keeps the same lambda instance across recompositions until one of the keys changes,
    // so MainVoteScreen receives a stable callback.
    val onRefreshVotes = remember(
        scope,
        pagerState,
        ongoingLazyPagingItems,
        finishedLazyPagingItems
    ) {
        {
            // The flag is set before refresh() is called, so isCurrentPageRefreshing already sees
            // it once the refresh state turns Loading.
            scope.launch {
                isUserInitiatedRefresh = true
                shouldOngoingVotesScrollToTop = false // Prevent unwanted scroll to top for ongoing
                // Only the list on the visible page is refreshed. The other list keeps its data.
                if (pagerState.currentPage == 0) {
                    ongoingLazyPagingItems.refresh()
                } else {
                    finishedLazyPagingItems.refresh()
                }
            }
            // The lambda ends with Unit so its type is () -> Unit rather than returning the
            // launched Job.
            Unit
        }
    }

    // Rebuilt only when the resolved activity changes. A null activity is passed on to
    // openVoteDetail unchanged.
    val onVoteClicked = remember(activity) {
        { vote: Vote ->
            openVoteDetail(activity, vote)
            Unit
        }
    }

    // Keyed on both paging items and the view model, so the callback always works with the current
    // instances.
    val onVotesViewTypeSelected = remember(scope, ongoingLazyPagingItems, viewModel, finishedLazyPagingItems) {
        { votesViewType: VotesViewType ->
            scope.launch {
                // retry() reloads only a list whose last load failed; without loaded filters the
                // view model requests the filters again.
                retryVotesWithFilter(votesViewType, ongoingLazyPagingItems, viewModel, finishedLazyPagingItems, mainVoteState)
            }
            Unit
        }
    }

    // Closing the error popup clears the error in the view model.
    val onRetry = remember(scope, viewModel) {
        { scope.launch { resetVoteError(viewModel) }; Unit }
    }

    // Each selection only calls into the view model. The new value comes back through state, where
    // the change-detection effects above flag that list to scroll to the top.
    val onOngoingFilterSelected = remember(scope, viewModel) {
        { filter: VotesFilter ->
            scope.launch {
                viewModel.setOngoingFilter(filter)
            }
            Unit
        }
    }

    val onOngoingOrderSelected = remember(scope, viewModel) {
        { order: OngoingVotesOrderType ->
            scope.launch {
                viewModel.setOngoingOrder(order)
            }
            Unit
        }
    }

    val onFinishedFilterSelected = remember(scope, viewModel) {
        { filter: VotesFilter ->
            scope.launch {
                viewModel.setFinishedFilter(filter)
            }
            Unit
        }
    }

    val onFinishedRewardFilterSelected = remember(scope, viewModel) {
        { filter: FinishedVotesRewardFilterType ->
            scope.launch {
                viewModel.setFinishedRewardFilter(filter)
            }
            Unit
        }
    }

    // The top buttons read the derived states, so this call recomposes only when a list crosses
    // its first-item, zero-offset boundary, not on every scroll step.
    MainVoteScreen(
        isLoading = state.isLoading,
        error = state.throwable,
        isRefreshing = isCurrentPageRefreshing,
        onRefresh = onRefreshVotes,
        pagerState = pagerState,
        onGoingVotesFilterResult = state.onGoingVotesFilterResult,
        selectedOngoingFilter = state.selectedOnGoingVotesFilter,
        selectedOngoingOrder = state.selectedOnGoingVotesOrder,
        finishedVotesFilterResult = state.finishedVotesFilterResult,
        selectedFinishedFilter = state.selectedFinishedVotesFilter,
        selectedFinishedVotesRewardFilter = state.selectedFinishedVotesRewardFilterType,
        voteOngoingLazyListState = ongoingListState,
        lazyOngoingVoteItems = ongoingLazyPagingItems,
        voteFinishedLazyListState = finishedListState,
        lazyFinishedVoteItems = finishedLazyPagingItems,
        showOngoingTopButton = !isOngoingListAtTop.value,
        showFinishedTopButton = !isFinishedListAtTop.value,
        onChangeTab = onChangeTab,
        onClickVote = onVoteClicked,
        onClickRetryWithFilter = onVotesViewTypeSelected,
        onCloseErrorPopUp = onRetry,
        onClickOngoingFilter = onOngoingFilterSelected,
        onClickOngoingOrder = onOngoingOrderSelected,
        onClickFinishedFilter = onFinishedFilterSelected,
        onClickFinishedRewardFilter = onFinishedRewardFilterSelected,
    )
}
