package com.soldelor.celebchamp.ui.main.vote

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

// Top-level helper functions of the vote main screen: state readers and writers for the route,
// scroll checks, and the click and selection handlers that launch work.

internal fun State<MainVoteScreenReducer.MainVoteState>.readMainVoteState(): MainVoteScreenReducer.MainVoteState {
    return value
}

private fun State<Int>.readTabIndex(): Int {
    return value
}

private fun LazyListState.isListScrolledFromTop(): Boolean {
    // True unless the list sits exactly at the top; index 0 with a scroll offset of 12 px still
    // counts as scrolled, and only index 0 with offset 0 gives false.
    return firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0
}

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

private fun MutableState<Boolean>.readToggle(): Boolean {
    return value
}

private fun MutableState<Boolean>.writeToggle(newValue: Boolean) {
    value = newValue
}

private fun CoroutineScope.launchPagingRefresh(
    state: PagerState,
    ongoingVotes: LazyPagingItems<Vote>,
    finishedVotes: LazyPagingItems<Vote>,
    shouldRefreshOngoing: MutableState<Boolean>,
    shouldRefreshFinished: MutableState<Boolean>
) {
    // Returns at once without waiting for the refresh; each call starts a separate coroutine, so
    // quick repeated calls can overlap.
    launch {
        refreshPagingItems(
            state = state,
            ongoingVotes = ongoingVotes,
            finishedVotes = finishedVotes,
            shouldRefreshOngoing = shouldRefreshOngoing,
            shouldRefreshFinished = shouldRefreshFinished
        )
    }
}

private fun openVoteDetail(
    activity: MainActivity?,
    vote: Vote
) {
    // With a null activity nothing is opened and no error is raised, so the click is silently
    // dropped.
    activity?.run {
        val intent = Intent(this, VoteDetailActivity::class.java).apply {
            // The vote id travels under this extra key, so the key and the id's type must match
            // what VoteDetailActivity reads.
            putExtra("BUNDLE_ID", vote.id)
        }
        startActivity(intent)
    }
}

private fun CoroutineScope.onViewTypeChanged(
    ongoingVotes: LazyPagingItems<Vote>,
    model: MainVoteViewModel,
    finishedVotes: LazyPagingItems<Vote>,
    isFilterVisible: State<Boolean>,
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType
) {
    // Fire-and-forget like the other handlers: the caller never sees the result, and a failure
    // goes to this scope's handling.
    launch {
        changeViewType(
            votesViewType = votesViewType,
            ongoingVotes = ongoingVotes,
            model = model,
            finishedVotes = finishedVotes,
            isFilterVisible = isFilterVisible
        )
    }
}

/**
 * A new coroutine per pull, so two refreshes may run at the same time.
 */
private fun CoroutineScope.onRefresh(model: MainVoteViewModel) {
    launch {
        refreshVotes(model = model)
    }
}

private fun CoroutineScope.onFilterSelected(
    model: MainVoteViewModel,
    it: VotesFilter
) {
    launch {
        selectFilter(model = model, it = it)
    }
}

private fun CoroutineScope.onOngoingOrderSelected(
    model: MainVoteViewModel,
    it: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
) {
    launch {
        selectOngoingOrder(model = model, it = it)
    }
}

private fun CoroutineScope.onFilterChanged(
    model: MainVoteViewModel,
    it: VotesFilter
) {
    launch {
        changeFilter(model = model, it = it)
    }
}

private fun CoroutineScope.onRewardFilterSelected(
    model: MainVoteViewModel,
    it: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
) {
    launch {
        selectRewardFilter(model = model, it = it)
    }
}

/**
 * Same test as isListScrolledFromTop: either a nonzero first index or a nonzero offset means the
 * list has left the top.
 */
private val LazyListState.hasListScrolled get() = firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0

private fun State<Boolean>.readBooleanState() = value
