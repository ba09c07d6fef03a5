package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampText
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

// Body of the vote screen's collapsing toolbar scaffold: tab row, filters, pull-to-refresh pager,
// error dialog and a blocking loading overlay.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollapsingToolbarScaffoldScope.MainVoteScreenBody(
    error: Throwable?,
    onErrorConfirm: () -> Unit,
    isLoading: Boolean,
    selectedTabIndex: Int,
    pagerState: PagerState,
    ongoingVotesResult: VotesFilterResult?,
    finishedVotesResult: VotesFilterResult?,
    finishedFilter: VotesFilter?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    refreshState: PullToRefreshState,
    tabTitles: List<Int>,
    scope: CoroutineScope,
    ongoingFilter: VotesFilter?,
    ongoingVotesOrderType: OngoingVotesOrderType,
    onOngoingFilterSelected: (VotesFilter) -> Unit,
    onOngoingVotesOrderSelected: (OngoingVotesOrderType) -> Unit,
    finishedVotesRewardFilterType: FinishedVotesRewardFilterType,
    onFinishedFilterSelected: (VotesFilter) -> Unit,
    onFinishedRewardFilterTypeSelected: (FinishedVotesRewardFilterType) -> Unit,
    ongoingListState: LazyListState,
    ongoingVotes: LazyPagingItems<Vote>,
    onOngoingVoteSelected: (Vote) -> Unit,
    onFinishedVoteSelected: (Vote) -> Unit,
    finishedListState: LazyListState,
    finishedVotes: LazyPagingItems<Vote>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding comes before the background, so the 20dp side margins are not painted white.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(white),
            containerColor = white,
            indicator = { tabPositions ->
                val modifier = with(TabRowDefaults) {
                    // selectedTabIndex must be a valid index into tabTitles, or this lookup
                    // throws. The indicator follows selectedTabIndex rather than the pager's live
                    // position.
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                }
                TabRowDefaults.SecondaryIndicator(
                    modifier = modifier,
                    height = 2.dp,
                    color = blueGray060
                )
            },
            divider = {},
            tabs = {
                tabTitles.forEachIndexed { index: Int, title: Int ->
                    CompositionLocalProvider(
                        LocalRippleConfiguration provides RippleConfiguration(
                            color = Color.Black,
                            rippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
                        )
                    ) {
                        // All four ripple alphas are zero, so pressing a tab shows no ripple. A
                        // click only animates the pager. The selected look changes once the caller
                        // passes a new selectedTabIndex.
                        Tab(
                            selected = selectedTabIndex == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            modifier = Modifier.background(white)
                        ) {
                            CelebChampText(
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 10.dp),
                                text = stringResource(id = title),
                                style = CelebChampTheme.typography.medium14170,
                                color = if (selectedTabIndex == index)
                                    primary060 else
                                    blueGray060,
                            )
                        }
                    }
                }
            }
        )

        // The TabRow's own divider is suppressed. This one spans the full width, including the
        // 20dp margins the tabs leave.
        HorizontalDivider(thickness = 0.5.dp)

        CelebChampSpacer(height = 2.dp)

        // The filter row follows pagerState.currentPage, not selectedTabIndex. Page 0 shows the
        // ongoing filters and every other page shows the finished filters. During a tab animation
        // the row can switch before the indicator does.
        if (pagerState.currentPage == 0) {
            AnimatedVisibility(
                visible = ongoingVotesResult is VotesFilterResult.Success && ongoingVotesResult.filters.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                // This is checked again inside the animation so the smart cast applies. It also
                // covers the exit animation, when the result may no longer be Success and nothing
                // is drawn.
                if (ongoingVotesResult is VotesFilterResult.Success) {
                    OngoingVotesTabFilters(
                        result = ongoingVotesResult,
                        filter = ongoingFilter,
                        votesOrderType = ongoingVotesOrderType,
                        onOngoingFilterSelected = onOngoingFilterSelected,
                        onOngoingVotesOrderSelected = onOngoingVotesOrderSelected,
                    )
                }
            }
        } else {
            // Unlike the ongoing row, the finished row stays hidden until finishedFilter is set.
            // It is still passed through as nullable.
            AnimatedVisibility(
                visible = finishedVotesResult is VotesFilterResult.Success && finishedVotesResult.filters.isNotEmpty() && finishedFilter != null,
                modifier = Modifier.fillMaxWidth()
            ) {
                if (finishedVotesResult is VotesFilterResult.Success) {
                    FinishedVotesTabFilters(
                        result = finishedVotesResult,
                        filter = finishedFilter,
                        rewardFilterType = finishedVotesRewardFilterType,
                        onVotesFilterSelected = onFinishedFilterSelected,
                        onRewardFilterTypeSelected = onFinishedRewardFilterTypeSelected
                    )
                }
            }
        }

        // userScrollEnabled is false, so pages change only through tab clicks. Pulling to refresh
        // applies to whichever page is showing.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            state = refreshState,
            content = {
                HorizontalPager(
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false
                ) { index ->
                    when (index) {
                        // Only pages 0 and 1 have content. Any other page index the pager state
                        // allows renders empty.
                        0 -> {
                            OngoingVotesContent(
                                lazyListState = ongoingListState,
                                lazyPagingItems = ongoingVotes,
                                onVoteSelected = onOngoingVoteSelected,
                            )
                        }

                        1 -> {
                            FinishedVotesContent(
                                lazyListState = finishedListState,
                                lazyPagingItems = finishedVotes,
                                onVoteSelected = onFinishedVoteSelected,
                            )
                        }
                    }
                }
            },
            indicator = {
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    isRefreshing = isRefreshing,
                    containerColor = white,
                    color = primary060,
                    state = refreshState
                )
            },
        )
    }
    // The dialog is outside the Column, so it sits over the whole body. An empty lambda is passed
    // for the second callback, so only onErrorConfirm reacts.
    if (error != null) {
        CChampErrorDialog(error, {}, onErrorConfirm)
    }
    // The overlay is composed after the Column and fills the full size, so it sits above the tabs,
    // filters and pager.
    if (isLoading) {
        // Blocks touches on the content below while loading, without a ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The spinner is centred in the overlay box, not in the pager area.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primary060
            )
        }
    }
}
