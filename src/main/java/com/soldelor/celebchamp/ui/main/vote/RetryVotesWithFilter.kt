/*
 * Branches on votesViewType: VOTE_LIST_ONGOING reads onGoingVotesFilterResult, and every other
 * type reads finishedVotesFilterResult. Each branch then acts only on its own tab's paging items
 * or on the view model.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems

import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilterResult

// Retries the paging list when filters are loaded, otherwise reloads the filters through the view model
internal suspend fun retryVotesWithFilter(
    votesViewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType,
    lazyOngoingVoteItems: LazyPagingItems<Vote>,
    viewModel: MainVoteViewModel,
    lazyFinishedVoteItems: LazyPagingItems<Vote>,
    mainVoteState: State<MainVoteScreenReducer.MainVoteState>
) {
    if (votesViewType == MainVoteScreenReducer.MainVoteState.Companion.VotesViewType.VOTE_LIST_ONGOING) {
        // The state is read once, when the call starts, so a filter result that arrives later in
        // the call is not seen.
        val onGoingVotesFilterResult =
            mainVoteState.value.onGoingVotesFilterResult
        // Filters count as loaded only for a Success holding at least one filter; an empty Success
        // or any other result goes to the view model instead.
        val isNotEmptyFilters =
            onGoingVotesFilterResult is VotesFilterResult.Success &&
                    (onGoingVotesFilterResult.filters.isNotEmpty())

        Logger.logw("VOTE_LIST_TEST VOTE_LIST_ONGOING isNotEmptyFilters : $isNotEmptyFilters")

        if (isNotEmptyFilters) {
            // Retries the failed paging load with the existing filters.
            lazyOngoingVoteItems.retry()
        } else {
            // Passes the same view type on and leaves the ongoing paging items untouched on this
            // path.
            viewModel.retryWithFilter(
                votesViewType
            )
        }
    } else {
        val finishedVotesFilterResult =
            mainVoteState.value.finishedVotesFilterResult

        // Applies the same check to the finished tab, so lazyFinishedVoteItems is retried only
        // when it passes.
        val isNotEmptyFilters =
            finishedVotesFilterResult is VotesFilterResult.Success &&
                    (finishedVotesFilterResult.filters.isNotEmpty())

        Logger.logw("VOTE_LIST_TEST VOTE_LIST_ONGOING VOTE_LIST_FINISHED : $isNotEmptyFilters")

        if (isNotEmptyFilters) {
            lazyFinishedVoteItems.retry()
        } else {
            viewModel.retryWithFilter(
                votesViewType
            )
        }
    }
}
