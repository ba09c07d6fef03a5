/*
 * Renders the vote main screen in Jetpack Compose. It shows a collapsing toolbar scaffold with two
 * tabs, ongoing and finished votes, each a paged vote list under a row of filter chips and a sort
 * dropdown. Around the lists sit pull-to-refresh, an error dialog, a touch-blocking loading
 * overlay and a scroll-to-top button. MainVoteScreen keeps no screen state of its own: data
 * arrives as parameters, selections and refreshes leave through callbacks, and all of it is
 * forwarded positionally to MainVoteScreenBody. The pager's current page, 0 or 1, picks which
 * filter section, list state and top-button flag are used. Small extension helpers read and write
 * Compose State values and launch ViewModel setters on a coroutine scope, while the finished-vote
 * sort dropdown keeps its open flag and width in file-level state.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.CelebChampTheme
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.zIndex
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import com.soldelor.celebchamp.ui.compose.icon.VectorIcon
import com.soldelor.celebchamp.ui.compose.ui.theme.black050
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary010
import com.soldelor.celebchamp.ui.compose.ui.theme.primary050
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.em

/**
 * Preview that lays out ten sample celeb names as rounded chips, which wrap onto new lines when
 * the row runs out of width.
 */
@Preview(showBackground = true)
@Composable
fun FlowBoxTestPreview() {
    // The sample names range from 2 to 7 characters, so the preview mixes short and long chips and
    // shows how they wrap.
    val texts = listOf(
        "초코",
        "바람이",
        "푸름달",
        "달빛별",
        "별꽃잎",
        "향기로운",
        "두근두근",
        "반짝반짝",
        "파란하늘",
        "노을빛",
        "행복한날",
        "꿈꾸는고래",
        "달리는기차",
        "해맑은미소",
        "별빛사랑",
        "봄바람살랑",
        "햇살가득해",
        "하늘을걷는사람",
        "소근소근속삭임",
        "싱그러운아침"
    )

    // Ten sample celebs with names picked at random from the list above
    val celebs = (0 until 10).map { Celeb("id_${it}", texts.random(), it.toLong(), "/celeb/01GC6CNW88C9W7RRMEBSXAZTZW.jpeg", "2022-09-05T08:36:13.260Z") }

    // The TopStart box keeps the flow row at the top-left. FlowRow places chips left to right and
    // starts a new line when the next chip does not fit, with 8dp between chips on both axes.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        FlowRow(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Modifier order matters on each chip. Background and clip come before the click
            // handler, so the press area is the rounded shape, and the padding comes last, so it
            // sits inside the coloured shape. Because texts.random() runs on every composition,
            // names can repeat among the ten chips and can change on each preview render.
            celebs.forEachIndexed { index, celeb ->
                Text(
                    celeb.name,
                    modifier = Modifier
                        .background(blueGray015, shape = RoundedCornerShape(15.dp))
                        .clip(RoundedCornerShape(15.dp))
                        .debouncedClickable { }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    maxLines = 1,
                    style = TextStyle(
                        color = blueGray070,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
            }
        }
    }
}

// Top-level helper functions of the vote main screen: state readers and writers for the route,
// scroll checks, and the click and selection handlers that launch work.

internal fun State<MainVoteScreenReducer.MainVoteState>.readMainVoteState(): MainVoteScreenReducer.MainVoteState {
    // Reading value inside a composable registers a read, so the caller recomposes whenever a new
    // MainVoteState is published into this State.
    return value
}

/**
 * Same read pattern for the selected tab index.
 */
private fun State<Int>.readTabIndex(): Int {
    return value
}

/**
 * True once the list has moved away from its very top. Item 0 at offset 0 gives false, while item
 * 0 at offset 5 or item 3 at offset 0 gives true.
 */
private fun LazyListState.isListScrolledFromTop(): Boolean {
    return firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0
}

/**
 * Plain get and set wrappers over MutableState. With the default structural-equality policy, a
 * write recomposes readers only when the new value differs from the old one.
 */
private fun MutableState<VotesFilter>.readFilter(): VotesFilter {
    return value
}

private fun MutableState<VotesFilter>.writeFilter(value: VotesFilter) {
    this.value = value
}

private fun MutableState<MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType>.readOngoingOrder(): MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType {
    return value
}

private fun MutableState<MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType>.writeOngoingOrder(value: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) {
    this.value = value
}

/**
 * Internal, unlike the other writers, so code elsewhere in the module can set a Boolean flag
 * through it.
 */
internal fun MutableState<Boolean>.writeMutableBoolean(value: Boolean) {
    this.value = value
}

private fun MutableState<VotesFilter>.readFinishedFilter(): VotesFilter {
    return value
}

private fun MutableState<VotesFilter>.writeFinishedFilter(value: VotesFilter) {
    this.value = value
}

private fun MutableState<MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType>.readRewardFilter(): MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType {
    return value
}

private fun MutableState<MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType>.writeRewardFilter(value: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) {
    this.value = value
}

/**
 * readToggle returns the flag and writeToggle replaces it with the given value; neither one flips
 * the value by itself.
 */
private fun MutableState<Boolean>.readToggle(): Boolean {
    return value
}

private fun MutableState<Boolean>.writeToggle(newValue: Boolean) {
    value = newValue
}

/**
 * Starts refreshCurrentVoteList in a new coroutine and returns at once. The Job is not kept, so
 * the refresh stops early only if this scope is cancelled.
 */
private fun CoroutineScope.launchPagingRefresh(
    state: PagerState,
    ongoingVotes: LazyPagingItems<Vote>,
    finishedVotes: LazyPagingItems<Vote>,
    shouldRefreshOngoing: MutableState<Boolean>,
    shouldRefreshFinished: MutableState<Boolean>
) {
    launch {
        refreshCurrentVoteList(
            state,
            ongoingVotes,
            finishedVotes,
            shouldRefreshOngoing,
            shouldRefreshFinished
        )
    }
}

/**
 * Does nothing when activity is null. Otherwise it starts VoteDetailActivity with the vote id
 * under the extra key "BUNDLE_ID", and the detail screen must read that same key to find the vote.
 */
internal fun openVoteDetail(
    activity: MainActivity?,
    vote: Vote
) {
    activity?.run {
        val intent = Intent(this, VoteDetailActivity::class.java).apply {
            putExtra("BUNDLE_ID", vote.id)
        }
        startActivity(intent)
    }
}

/**
 * Launches retryVotesWithFilter for the given list type in a new coroutine, passing both paging
 * lists, the model and the state holder through unchanged.
 */
private fun CoroutineScope.onViewTypeChanged(
    ongoingVotes: LazyPagingItems<Vote>,
    model: MainVoteViewModel,
    finishedVotes: LazyPagingItems<Vote>,
    isFilterVisible: State<MainVoteScreenReducer.MainVoteState>,
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType
) {
    launch {
        retryVotesWithFilter(
            votesViewType,
            ongoingVotes,
            model,
            finishedVotes,
            isFilterVisible
        )
    }
}

/**
 * Launches resetVoteError(model) without waiting for it to finish.
 */
private fun CoroutineScope.onRefresh(model: MainVoteViewModel) {
    launch {
        resetVoteError(model)
    }
}

/**
 * This handler and the next three each launch one ViewModel setter in a coroutine of their own and
 * return before the setter runs. This one sets the ongoing-list filter.
 */
private fun CoroutineScope.onFilterSelected(
    model: MainVoteViewModel,
    it: VotesFilter
) {
    launch {
        model.setOngoingFilter(it)
    }
}

/**
 * Sets the ongoing-list sort order.
 */
private fun CoroutineScope.onOngoingOrderSelected(
    model: MainVoteViewModel,
    it: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
) {
    launch {
        model.setOngoingOrder(it)
    }
}

/**
 * Sets the finished-list filter, although the handler's name does not say which list it targets.
 */
private fun CoroutineScope.onFilterChanged(
    model: MainVoteViewModel,
    it: VotesFilter
) {
    launch {
        model.setFinishedFilter(it)
    }
}

/**
 * Sets the finished-list reward filter type.
 */
private fun CoroutineScope.onRewardFilterSelected(
    model: MainVoteViewModel,
    it: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
) {
    launch {
        model.setFinishedRewardFilter(it)
    }
}

/**
 * Runs the same test as isListScrolledFromTop, written as a property.
 */
private val LazyListState.hasListScrolled get() = firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0

/**
 * Returns the current Boolean and registers a read when called during composition.
 */
private fun State<Boolean>.readBooleanState() = value

// Main vote screen: a collapsing toolbar scaffold holding the ongoing and finished vote
// tabs, with a scroll-to-top button for the list of the current tab. Uses these members,
// which are declared elsewhere in the file:
//   fun TopButtonWithAnimatedVisibility(visible: Boolean, state: LazyListState, modifier: Modifier?)
//   MainVoteScreenBody (the scaffold body)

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
    // The order of this list defines the page numbers used across the screen: index 0 is the
    // ongoing tab and index 1 the closed tab. The currentPage == 0 checks below and the page cases
    // in MainVoteScreenBody depend on it.
    val tabs = listOf(R.string.vote_ongoing, R.string.vote_closed)
    // Reading currentPage during composition makes this composable recompose whenever the pager's
    // current page changes, which keeps the top-button choice below in step.
    val currentPage = pagerState.currentPage
    // This scope is bound to the composition. Tab clicks use it to animate the pager, and its
    // coroutines are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so the toolbar's collapse offset survives recomposition.
    val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

    // Report the selected tab whenever the pager settles on another page
    LaunchedEffect(pagerState.currentPage) {
        // The effect also runs on first composition, so the starting page is reported once before
        // any tab click. A later page change cancels the running effect and starts a new one with
        // the new key.
        onChangeTab(pagerState.currentPage)
    }

    // The Box lets the top button float over the bottom-right corner of the scaffold without
    // taking layout space.
    Box {
        // The toolbar slot is empty, so everything visible lives in the body. systemBarsPadding
        // keeps that body clear of the status and navigation bars.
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
            // compiles. Keep the order matching MainVoteScreenBody's parameters.
            MainVoteScreenBody(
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

        // The visibility flag and the list state are both chosen by page: page 0 uses the ongoing
        // ones and any other page the finished ones. A tap therefore always scrolls the list the
        // user is looking at back to item 0.
        TopButtonWithAnimatedVisibility(
            if (currentPage == 0) showOngoingTopButton else showFinishedTopButton,
            if (currentPage == 0) voteOngoingLazyListState else voteFinishedLazyListState,
            Modifier.align(Alignment.BottomEnd)
        )
    }
}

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
    onClickRetryWithFilter: (MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) -> Unit,
    finishedListState: LazyListState,
    finishedVotes: LazyPagingItems<Vote>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // selectedTabIndex is the pager's current page passed down from the caller, so the
        // highlighted tab follows the pager rather than a separate field.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(white),
            containerColor = white,
            indicator = { tabPositions ->
                val modifier = with(TabRowDefaults) {
                    // tabPositions has one entry per title, so selectedTabIndex must stay between
                    // 0 and tabTitles.size - 1 (here 0 or 1), or this lookup throws.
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
                        // The ripple configuration above sets all four alphas to 0, so pressing a
                        // tab shows no ripple. A click only animates the pager to that page. The
                        // page change then reaches the caller through the LaunchedEffect in
                        // MainVoteScreen, not through this handler.
                        Tab(
                            selected = selectedTabIndex == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            modifier = Modifier.background(white)
                        ) {
                            // The selected tab's text uses primary060 and the others use
                            // blueGray060, the same colour as the indicator.
                            Text(
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 10.dp),
                                text = stringResource(id = title),
                                style = TextStyle(
                                    fontFamily = spoqa_han_sans_neo_font,
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 14.sp,
                                    lineHeight = 1.7.em
                                ),
                                color = if (selectedTabIndex == index)
                                    primary060 else
                                    blueGray060,
                            )
                        }
                    }
                }
            }
        )

        HorizontalDivider(thickness = 0.5.dp)

        CelebChampSpacer(height = 2.dp)

        // Only one filter section is composed at a time: page 0 shows the ongoing filters and any
        // other page the finished filters.
        if (pagerState.currentPage == 0) {
            // Shown only for a Success result with at least one filter. Any other result, or an
            // empty filter list, hides the row with an animation.
            AnimatedVisibility(
                visible = ongoingVotesResult is VotesFilterResult.Success && ongoingVotesResult.filters.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                // AnimatedVisibility keeps its content composed while the exit animation plays, so
                // this check decides what is drawn during that time. A result that is no longer
                // Success draws nothing.
                if (ongoingVotesResult is VotesFilterResult.Success) {
                    OngoingFilter(
                        ongoingFilterState = ongoingVotesResult,
                        ongoingFilter = ongoingFilter,
                        ongoingOrderType = ongoingVotesOrderType,
                        onOngoingFilterSelected = onOngoingFilterSelected,
                        onOngoingOrderSelected = onOngoingVotesOrderSelected,
                    )
                }
            }
        } else {
            // Unlike the ongoing row, the finished row also needs a selected finished filter. With
            // null it stays hidden even when the filters have loaded.
            AnimatedVisibility(
                visible = finishedVotesResult is VotesFilterResult.Success && finishedVotesResult.filters.isNotEmpty() && finishedFilter != null,
                modifier = Modifier.fillMaxWidth()
            ) {
                if (finishedVotesResult is VotesFilterResult.Success) {
                    FinishedFilter(
                        finishedFilterState = finishedVotesResult,
                        finishedFilter = finishedFilter,
                        finishedRewardType = finishedVotesRewardFilterType,
                        onFinishedFilterSelected = onFinishedFilterSelected,
                        onFinishedTypeSelected = onFinishedRewardFilterTypeSelected
                    )
                }
            }
        }

        // The caller owns isRefreshing and receives the pull gesture through onRefresh. Swiping
        // the pager is turned off, so pages change only through tab clicks.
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
                        // Page 0 is the ongoing list and page 1 the finished list; any other page
                        // index composes nothing.
                        0 -> {
                            VoteListScreen(
                                votesViewType = MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING,
                                lazyListState = ongoingListState,
                                lazyPagingItems = ongoingVotes,
                                onClickVote = onOngoingVoteSelected,
                                onClickRetryWithFilter = onClickRetryWithFilter,
                            )
                        }

                        1 -> {
                            // Uses the same click callback as the ongoing page, so a vote tapped
                            // in either tab reaches onClickVote in MainVoteScreen.
                            VoteListScreen(
                                votesViewType = MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_FINISHED,
                                lazyListState = finishedListState,
                                lazyPagingItems = finishedVotes,
                                onClickVote = onOngoingVoteSelected,
                                onClickRetryWithFilter = onClickRetryWithFilter,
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
    // Composed while error is non-null. The confirm callback lets the caller clear the error, and
    // once error is null the dialog is no longer composed.
    if (error != null) {
        CChampErrorDialog(error, {}, onErrorConfirm)
    }
    // This check does not depend on error, so the spinner overlay and the error dialog can be
    // composed at the same time.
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
            // Centered within the full-size overlay box.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primary060
            )
        }
    }
}

// Private helpers that build the tab labels, the filter sections, the pull-to-refresh indicator
// and the vote pager, plus the preview.

@Composable
private fun TabLabel(titleRes: Int, selectedPage: Int, page: Int, scope: ColumnScope) {
    // The ColumnScope is passed in as a parameter so that weight, which exists only in that scope,
    // can be applied. The label is bold on the selected page and normal on the others.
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

/**
 * Draws the ongoing filter chips and sort control only for a Success result with at least one
 * filter and a non-null selected filter; otherwise it returns before composing anything.
 */
@Composable
private fun AnimatedVisibilityScope.OngoingFilter(
    ongoingFilterState: VotesFilterResult,
    ongoingFilter: VotesFilter?,
    ongoingOrderType: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType,
    onOngoingFilterSelected: (VotesFilter) -> Unit,
    onOngoingOrderSelected: (MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) -> Unit,
) {
    if (ongoingFilterState !is VotesFilterResult.Success || ongoingFilterState.filters.isEmpty()) return
    // Returning on null also smart-casts ongoingFilter to non-null for the call below.
    if (ongoingFilter == null) return

    OngoingTypeFilterView(
        ongoingFilterState.filters,
        ongoingFilter,
        ongoingOrderType,
        onOngoingFilterSelected,
        onOngoingOrderSelected,
    )
}

/**
 * Applies the same guards as OngoingFilter to the finished-vote result and the selected finished
 * filter.
 */
@Composable
private fun AnimatedVisibilityScope.FinishedFilter(
    finishedFilterState: VotesFilterResult,
    finishedFilter: VotesFilter?,
    finishedRewardType: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType,
    onFinishedFilterSelected: (VotesFilter) -> Unit,
    onFinishedTypeSelected: (MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) -> Unit,
) {
    if (finishedFilterState !is VotesFilterResult.Success || finishedFilterState.filters.isEmpty()) return
    if (finishedFilter == null) return

    FinishedTypeFilterView(
        finishedFilterState.filters,
        finishedFilter,
        finishedRewardType,
        onFinishedFilterSelected,
        onFinishedTypeSelected,
    )
}

/**
 * Pull-to-refresh indicator pinned to the top center of the enclosing box with a white container,
 * driven by the given state and refreshing flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.PullToRefreshIndicator(
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean
) {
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
    onListItemAction: (MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) -> Unit,
    finishedListState: LazyListState,
    finishedPagingItems: LazyPagingItems<Vote>,
    pagerScope: BoxScope
) {
    // Keeps up to two pages beyond the visible one composed, so with two pages both vote lists
    // stay alive and keep their loaded items. Swiping is allowed here, unlike the pager in
    // MainVoteScreenBody. Page 0 is ongoing and every other page is finished.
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
    // A pager with a page count of 2, matching the two tabs.
    val emptyPager = rememberPagerState { 2 }
    val emptyListState = rememberLazyListState()
    val emptyFinishedListState = rememberLazyListState()
    // Each list is a fixed PagingData built from dummy votes, so the preview needs no data source.
    val previewOngoingPagingItems =
        flowOf(PagingData.from(Vote.createDummyVoteList())).collectAsLazyPagingItems()
    val previewFinishedPagingItems =
        flowOf(PagingData.from(Vote.createDummyVoteList())).collectAsLazyPagingItems()
    val emptyPullToRefreshState = rememberPullToRefreshState()
    // remember keeps the same lambda instance across recompositions.
    val emptyOnRefresh = remember { { } }

    // Arguments are positional in MainVoteScreen's order. The pull-to-refresh state has a default
    // value, but it still has to be passed first so the remaining arguments line up.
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

private fun mainVoteScreenPreviewViewTypeChanged(viewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) = Unit
private fun mainVoteScreenPreviewFilterDismissed() = Unit
private fun mainVoteScreenPreviewFilterChanged(filter: VotesFilter) = Unit
private fun mainVoteScreenPreviewOrderChanged(type: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) = Unit
private fun mainVoteScreenPreviewOngoingFilterChanged(filter: VotesFilter) = Unit
private fun mainVoteScreenPreviewRewardFilterChanged(filter: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) = Unit

private const val ONGOING_FILTER_MENU_MIN_WIDTH = 81
private const val ONGOING_FILTER_MENU_HEIGHT = 38
private const val ONGOING_FILTER_DIVIDER_HEIGHT = 60
/**
 * Ongoing filter bar: a horizontally scrolling row of filter chips on the left and, on the right,
 * a sort control that opens a dropdown of every OngoingVotesOrderType. Chip taps call
 * onFilterSelected and menu picks call onOrderTypeSelected. The selected values come back in as
 * parameters; only the menu's open flag and width live here.
 */
@Composable
fun OngoingTypeFilterView(
    orderList: List<VotesFilter>,
    selectedOrder: VotesFilter,
    selectedSort: OngoingVotesOrderType,
    onFilterSelected: (VotesFilter) -> Unit,
    onOrderTypeSelected: (OngoingVotesOrderType) -> Unit,
) {
    // Remembered per call site, so the menu starts closed and resets when this view leaves
    // composition.
    var ongoingTypeMenuExpanded by remember { mutableStateOf(false) }
    // Width of the sort control, 0.dp until its first layout fills it in.
    var ongoingTypeMenuWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // The menu width animates toward the measured width, so the first measurement animates up from
    // 0.dp to the control's width.
    var expandedMenuWidth = animateDpAsState(
        targetValue = ongoingTypeMenuWidth,
        label = "ongoingTypeMenuWidth",
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ongoing votes order list
        LazyRow(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items are keyed by type. LazyRow requires unique keys, so two filters with the same
            // type in orderList would throw. The key also keeps a chip's state attached to its
            // type if the list is reordered.
            items(orderList, key = { it.type }) { votesFilter ->
                val isSelectedOrderType = votesFilter.type == selectedOrder.type
                val isLatestFilter = votesFilter.type == VOTES_FILTER_TYPE_LATEST

                // Rebuilt only when one of the two flags changes. The outer end padding (24dp
                // after the latest chip, 4dp after the others) comes before the background, so it
                // becomes a gap between chips. The last padding sits inside the coloured shape.
                val modifier = remember(isSelectedOrderType, isLatestFilter) {
                    Modifier
                        .wrapContentSize()
                        .then(if (isLatestFilter) Modifier.padding(end = 24.dp) else Modifier.padding(end = 4.dp))
                        .background(
                            brush = Brush.linearGradient(
                                colors = when {
                                    // The latest check comes first, so the latest chip stays
                                    // off-white even when selected; only a selected non-latest
                                    // chip turns blue. For example, a selected latest chip gets
                                    // filterGradientOffWhite and a selected other chip gets
                                    // filterGradientBlue.
                                    isLatestFilter -> filterGradientOffWhite
                                    isSelectedOrderType -> filterGradientBlue
                                    else -> filterGradientOffWhite
                                },
                            ),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .clip(RoundedCornerShape(24.dp))
                        .clickable { onFilterSelected(votesFilter) }
                        .padding(end = 16.dp, top = 8.dp, start = 10.dp, bottom = 8.dp)
                }

                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getTypeIcon returns an optional icon and its size; when there is no icon the
                    // chip shows text only.
                    val (icon, iconSize) = votesFilter.getTypeIcon()
                    if (icon != null) {
                        // The latest chip's icon is tinted black050 and every other chip's icon
                        // primary050.
                        Icon(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(iconSize)
                                .aspectRatio(1f, matchHeightConstraintsFirst = true),
                            imageVector = icon,
                            contentDescription = "",
                            tint = if (votesFilter.type == VOTES_FILTER_TYPE_LATEST) black050 else primary050,
                        )
                    }

                    // Selection shows as bold text on every chip, including the latest chip, whose
                    // background does not change.
                    Text(
                        text = votesFilter.name,
                        style = TextStyle(
                            fontFamily = spoqa_han_sans_neo_font,
                            fontSize = 13.sp,
                            fontWeight = if (isSelectedOrderType) FontWeight.Bold else FontWeight.Medium,
                            color = black050,
                            textAlign = TextAlign.End,
                        ),
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }
        }

        // ongoing vote sort item
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .onGloballyPositioned { coordinates ->
                    ongoingTypeMenuWidth = with(density) { coordinates.size.width.toDp() }
                }
                .clickable { ongoingTypeMenuExpanded = true },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The current sort label is kept to one line and ellipsized. The enclosing row stores
            // its own width after each layout pass, and that width sizes the dropdown below.
            Text(
                text = selectedSort.toLocalString(),
                style = TextStyle(
                    fontFamily = spoqa_han_sans_neo_font,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    color = black050,
                    textAlign = TextAlign.End,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.wrapContentSize(),
            )

            Spacer(modifier = Modifier.width(8.dp))

            VectorIcon.VoteFilter.ChevronBottom()

            // Declared inside the sort row, so the menu opens anchored to that control. Tapping
            // outside closes it through onDismissRequest.
            DropdownMenu(
                expanded = ongoingTypeMenuExpanded,
                onDismissRequest = { ongoingTypeMenuExpanded = false },
                modifier = Modifier
                    .wrapContentSize()
                    .width(expandedMenuWidth.value),
                containerColor = white,
            ) {
                // One item per enum entry: DEADLINE shows the deadline string and every other
                // entry the newest string. The selected entry gets the primary010 background and a
                // trailing check. A click reports the entry first and then closes the menu.
                OngoingVotesOrderType.entries.forEach { sortType ->
                    DropdownMenuItem(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 150.dp, minHeight = 40.dp)
                            .background(if (sortType == selectedSort) primary010 else white),
                        text = {
                            Text(
                                text = stringResource(
                                    id = if (sortType == OngoingVotesOrderType.DEADLINE) R.string.vote_ongoing_filter_sorting_deadline
                                    else R.string.vote_ongoing_filter_sorting_newest
                                ),
                                style = TextStyle(
                                    fontFamily = spoqa_han_sans_neo_font,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = gray080,
                                    textAlign = TextAlign.Start,
                                ),
                            )
                        },
                        onClick = {
                            onOrderTypeSelected(sortType)
                            ongoingTypeMenuExpanded = false
                        },
                        // the selected sort type is marked at the end of its item
                        trailingIcon = if (sortType == selectedSort) {
                            { com.soldelor.celebchamp.ui.compose.icon.VectorIcon.Check() }
                        } else null,
                    )
                }
            }
        }
    }
}

/**
 * Scroll-to-top button that slides in and out with showToTopBtn; a tap animates the given list
 * back to item 0.
 */
@Composable
fun TopButtonWithAnimatedVisibility(
    showToTopBtn: Boolean,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to the composable and runs the scroll animation started from the click
    // handler.
    val scope = rememberCoroutineScope()
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = showToTopBtn,
            // Slides in from / out past the bottom edge, 100px beyond the button's own height
            enter = slideInVertically(initialOffsetY = { it + 100 }),
            exit = slideOutVertically(targetOffsetY = { it + 100 }),
        ) {
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 14.dp)
                    .clip(CircleShape)
                    .debouncedClickable {
                        // Launches the animated scroll in the remembered scope. The icon tint is
                        // Unspecified, so the drawable keeps its own colours.
                        scope.launch {
                            state.animateScrollToItem(0)
                        }
                    },
                imageVector = ImageVector.vectorResource(id = R.drawable.chart_ic_goto_top_48),
                tint = Color.Unspecified,
                contentDescription = null,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OngoingTypeFilterViewPreview() {
    // Renders the ongoing filter bar with the preview filters, the first one selected, and
    // deadline sorting.
    val sample = VotesFilter.buildPreviewDataListForOngoing()
    com.soldelor.celebchamp.ui.main.vote.OngoingTypeFilterView(
        orderList = sample,
        selectedOrder = VotesFilter.buildPreviewDataListForOngoing().first(),
        selectedSort = OngoingVotesOrderType.DEADLINE,
        onFilterSelected = remember { { _ -> } },
        onOrderTypeSelected = remember { { _ -> } },
    )
}

/**
 * File-level state, created once and shared by every FinishedTypeFilterView call, so the open flag
 * outlives any single composition.
 */
private var finishedTypeMenuExpanded = mutableStateOf(false)

/**
 * Measured width of the sort control, also shared across calls; 0.dp until the first size change.
 */
private var finishedTypeMenuWidth = mutableStateOf(0.dp)

/**
 * Finished reward-type sort control: a label with a chevron that opens a dropdown listing every
 * FinishedVotesRewardFilterType. The selected type comes in as a parameter and a pick goes out
 * through onOrderTypeSelected. The open flag and width are the file-level states above.
 */
@SuppressLint("ComposeModifierComposed")
@Composable
fun FinishedTypeFilterView(
    selectedSort: FinishedVotesRewardFilterType,
    onOrderTypeSelected: (FinishedVotesRewardFilterType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    // Animates the dropdown width toward the stored width of the control.
    val expandedMenuWidth = animateDpAsState(
        targetValue = finishedTypeMenuWidth.value,
        label = "finishedTypeMenuWidth",
    )

    // finished vote sort item
    Row(
        modifier = modifier
            .wrapContentWidth()
            .onSizeChanged { coordinates ->
                finishedTypeMenuWidth.value = with(density) { coordinates.width.toDp() }
            }
            .composed {
                // composed builds the clickable at each use site, and the click sets the shared
                // open flag. onSizeChanged above writes the width only when the size changes,
                // unlike the onGloballyPositioned callback in the ongoing view, which runs after
                // every layout.
                clickable(onClick = { finishedTypeMenuExpanded.value = true })
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = selectedSort.toLocalString(),
            style = TextStyle(
                fontFamily = spoqa_han_sans_neo_font,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = black050,
                textAlign = TextAlign.End,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.wrapContentSize(),
        )

        Spacer(modifier = Modifier.width(8.dp))

        VectorIcon.VoteFilter.ChevronBottom()

        DropdownMenu(
            expanded = finishedTypeMenuExpanded.value,
            onDismissRequest = { finishedTypeMenuExpanded.value = false },
            modifier = Modifier
                .wrapContentSize()
                .width(expandedMenuWidth.value),
            containerColor = white,
        ) {
            // One item per entry, labelled by toLocalString. The selected entry gets the
            // primary010 background and a leading check, and a click reports the type and then
            // closes the menu.
            FinishedVotesRewardFilterType.entries.forEach { sortType ->
                DropdownMenuItem(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 150.dp, minHeight = 40.dp)
                        .background(if (sortType == selectedSort) primary010 else white),
                    text = {
                        Text(
                            text = sortType.toLocalString(),
                            style = TextStyle(
                                fontFamily = spoqa_han_sans_neo_font,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                color = gray080,
                                textAlign = TextAlign.Start,
                            ),
                        )
                    },
                    onClick = {
                        onOrderTypeSelected(sortType)
                        finishedTypeMenuExpanded.value = false
                    },
                    leadingIcon = if (sortType == selectedSort) {
                        {
                            com.soldelor.celebchamp.ui.compose.icon.VectorIcon.Check()
                        }
                    } else null,
                )
            }
        }
    }
}
