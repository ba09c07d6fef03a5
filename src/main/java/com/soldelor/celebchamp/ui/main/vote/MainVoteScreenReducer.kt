/*
 * Holds the state, events and effects of a vote screen with an ongoing list and a finished list,
 * plus the reducer that turns each event into a new state. A caller passes the previous state and
 * one event to reduce and gets back a pair of the next state and an optional effect. Each branch
 * copies the previous state with exactly one field replaced, so the state objects are never
 * mutated. Every branch in the shown code returns a null effect.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class MainVoteScreenReducer : Reducer<
    MainVoteScreenReducer.MainVoteState,
    MainVoteScreenReducer.MainVoteEvent,
    MainVoteScreenReducer.MainVoteEffect
> {
    // The when is exhaustive over the sealed MainVoteEvent, so adding a new event subclass
    // requires a new branch here. For example, with UpdateIsRefresh(true), only isRefresh changes
    // and loading, error, filters and order keep their previous values.
    override fun reduce(
        previousState: MainVoteState,
        event: MainVoteEvent,
    ): Pair<MainVoteState, MainVoteEffect?> {
        return when (event) {
            is MainVoteEvent.UpdateIsLoading -> previousState.copy(isLoading = event.isLoading) to null

            is MainVoteEvent.UpdateError -> previousState.copy(throwable = event.throwable) to null

            is MainVoteEvent.UpdateIsRefresh -> previousState.copy(isRefresh = event.isRefresh) to null

            is MainVoteEvent.UpdateOnGoingVotesFilterResult -> {
                previousState.copy(onGoingVotesFilterResult = event.onGoingVotesFilterResult) to null
            }

            is MainVoteEvent.UpdateSelectedOnGoingVotesFilter -> {
                // The event carries a non-null VotesFilter, so no event can set the selection back
                // to null; only initial() gives a null filter.
                previousState.copy(selectedOnGoingVotesFilter = event.selectedOnGoingVotesFilter) to null
            }

            is MainVoteEvent.UpdateSelectedOnGoingVotesOrder -> {
                // The event's field is named selectedOngoingVotesOrderType while the state field
                // is selectedOnGoingVotesOrder.
                previousState.copy(selectedOnGoingVotesOrder = event.selectedOngoingVotesOrderType) to null
            }

            is MainVoteEvent.UpdateFinishedVotesFilterResult -> {
                previousState.copy(finishedVotesFilterResult = event.finishedVotesFilterResult) to null
            }

            is MainVoteEvent.UpdateSelectedFinishedVotesFilter -> {
                previousState.copy(selectedFinishedVotesFilter = event.selectedFinishedVotesFilter) to null
            }

            is MainVoteEvent.UpdateSelectedFinishedVotesRewardFilterType -> {
                previousState.copy(selectedFinishedVotesRewardFilterType = event.selectedFinishedVotesRewardFilterType) to null
            }

            is MainVoteEvent.UpdateIsHidden -> {
                previousState.copy(isHidden = event.isHidden) to null
            }
        }
    }

    // @Immutable tells Compose that instances do not change after construction. isLoading,
    // isRefresh, isHidden, the ongoing order and the reward filter type have no defaults, so every
    // direct constructor call must supply them.
    @Immutable
    data class MainVoteState(
        val isLoading: Boolean,
        val throwable: Throwable?,
        val isRefresh: Boolean,
        val onGoingVotesFilterResult: VotesFilterResult = VotesFilterResult.Loading,
        val selectedOnGoingVotesFilter: VotesFilter? = null,
        val selectedOnGoingVotesOrder: OngoingVotesOrderType,
        val finishedVotesFilterResult: VotesFilterResult = VotesFilterResult.Loading,
        val selectedFinishedVotesFilter: VotesFilter? = null,
        val selectedFinishedVotesRewardFilterType: FinishedVotesRewardFilterType,
        val isHidden: Boolean,
    ) : Reducer.ViewState {
        companion object {
            const val KEY_ONGOING_ORDER = "key_ongoing_order"
            const val KEY_ONGOING_FILTER = "key_ongoing_filter"
            const val KEY_FINISHED_REWARD_FILTER = "key_finished_reward_filter"
            const val KEY_FINISHED_FILTER = "key_finished_filter"

            /**
             * Starting state: both filter results are Loading, no filter is selected, ongoing
             * votes are ordered by DEADLINE and the finished reward filter is ALL.
             */
            fun initial() = MainVoteState(
                isLoading = false,
                throwable = null,
                isRefresh = false,
                onGoingVotesFilterResult = VotesFilterResult.Loading,
                selectedOnGoingVotesFilter = null,
                selectedOnGoingVotesOrder = OngoingVotesOrderType.DEADLINE,
                finishedVotesFilterResult = VotesFilterResult.Loading,
                selectedFinishedVotesFilter = null,
                selectedFinishedVotesRewardFilterType = FinishedVotesRewardFilterType.ALL,
                isHidden = false,
            )

            /**
             * Each entry carries a lowercase string in type, for example VOTE_LIST_FINISHED holds
             * "finished".
             */
            enum class VotesViewType(val type: String) {
                VOTE_LIST_ONGOING("ongoing"),
                VOTE_LIST_FINISHED("finished"),
            }

            enum class OngoingVotesOrderType(val type: String) {
                DEADLINE("deadline"),
                LATEST("latest")
            }

            /**
             * Unlike the two enums above, this one carries no string value, so only its entry
             * names identify it.
             */
            enum class FinishedVotesRewardFilterType {
                ALL,
                REWARDED
            }
        }
    }

    @Immutable
    sealed class MainVoteEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : MainVoteEvent()
        data class UpdateError(val throwable: Throwable?) : MainVoteEvent()
        data class UpdateIsRefresh(val isRefresh: Boolean) : MainVoteEvent()
        data class UpdateOnGoingVotesFilterResult(val onGoingVotesFilterResult: VotesFilterResult) :
            MainVoteEvent()

        data class UpdateSelectedOnGoingVotesFilter(val selectedOnGoingVotesFilter: VotesFilter) :
            MainVoteEvent()

        /**
         * The enum types are nested in MainVoteState's companion, so they must be referenced
         * through MainVoteState.Companion.
         */
        data class UpdateSelectedOnGoingVotesOrder(val selectedOngoingVotesOrderType: MainVoteState.Companion.OngoingVotesOrderType) :
            MainVoteEvent()

        data class UpdateFinishedVotesFilterResult(val finishedVotesFilterResult: VotesFilterResult) :
            MainVoteEvent()

        data class UpdateSelectedFinishedVotesFilter(val selectedFinishedVotesFilter: VotesFilter) :
            MainVoteEvent()

        data class UpdateSelectedFinishedVotesRewardFilterType(val selectedFinishedVotesRewardFilterType: MainVoteState.Companion.FinishedVotesRewardFilterType) :
            MainVoteEvent()

        data class UpdateIsHidden(val isHidden: Boolean) : MainVoteEvent()

    }

    // Both effects carry a page index as an Int, but reduce in this class never returns either of
    // them.
    @Immutable
    sealed class MainVoteEffect : Reducer.ViewEffect {
        data class ChangePage(val page: Int) : MainVoteEffect()
        data class ScrollToTop(val page: Int) : MainVoteEffect()
    }

}
