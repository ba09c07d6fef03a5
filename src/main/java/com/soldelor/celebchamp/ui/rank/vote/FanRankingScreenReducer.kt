/*
 * Holds the fan-ranking screen's state and applies events to it. Each FanRankingEvent carries one
 * value, and reduce returns a copy of the previous FanRankingState with only that field replaced,
 * paired with a null effect. The starting state comes from initial, which derives
 * isRefreshFinished from the argument's end time, so the first state should be built through it
 * rather than the constructor.
 */
package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class FanRankingScreenReducer : Reducer<FanRankingScreenReducer.FanRankingState, FanRankingScreenReducer.FanRankingEvent, FanRankingScreenReducer.FanRankingEffect> {

    @Immutable
    data class FanRankingState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val fanRankingArgument: FanRankingArgument,

        val fanRankingCandidateList: List<FanRankingCandidate>? = null,
        val selectedPosition: Int?,

        val fanRankings: List<FanRankingWithKey>? = null,
        val myFanRanking: FanRanking? = null,
        val isRefreshFinished: Boolean = false,
    ) : Reducer.ViewState {
        companion object {
            const val BUNDLE_FAN_RANKING = "BUNDLE_FAN_RANKING"

            /**
             * Takes endAt from whichever argument subtype is given, converts it with
             * exCelebTimeToMilli and passes the result to exIsExpiredMilli. The when has no else
             * branch, so a new FanRankingArgument subtype will not compile here until it gets its
             * own case.
             */
            fun getIsAfterEndAt(fanRankingArgument: FanRankingArgument): Boolean {
                return when (fanRankingArgument) {
                    is FanRankingArgument.FromVote -> fanRankingArgument.endAt
                    is FanRankingArgument.FromChart -> fanRankingArgument.endAt
                }.exCelebTimeToMilli().exIsExpiredMilli()
            }

            /**
             * isRefreshFinished is computed only once, here. After that it changes only through
             * UpdateIsRefreshFinished, so a screen opened before endAt keeps false until that
             * event arrives.
             */
            fun initial(fanRankingArgument: FanRankingArgument): FanRankingState {
                return FanRankingState(
                    throwable = null,
                    fanRankingArgument = fanRankingArgument,
                    selectedPosition = null,
                    isRefreshFinished = getIsAfterEndAt(fanRankingArgument)
                )
            }
        }
    }

    @Immutable
    sealed class FanRankingEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : FanRankingEvent()
        data class UpdateError(val throwable: Throwable?) : FanRankingEvent()
        data class UpdateDebugFanRankingArgument(val fanRankingArgument: FanRankingArgument) : FanRankingEvent()
        data class UpdateFanRankingCandidateList(val fanRankingCandidateList: List<FanRankingCandidate>?) : FanRankingEvent()
        data class UpdateSelectedPosition(val selectedPosition: Int?) : FanRankingEvent()
        data class UpdateFanRankings(val fanRankings: List<FanRankingWithKey>?) : FanRankingEvent()
        data class UpdateMyFanRanking(val myFanRanking: FanRanking?) : FanRankingEvent()
        data class UpdateIsRefreshFinished(val isRefreshFinished: Boolean) : FanRankingEvent()
    }

    @Immutable
    sealed class FanRankingEffect : Reducer.ViewEffect {
        data object ShowSnackBar : FanRankingEffect()
    }

    /**
     * For example, UpdateSelectedPosition(2) on a state whose selectedPosition is null yields the
     * same state with selectedPosition 2. Every branch returns null as the effect.
     */
    override fun reduce(
        previousState: FanRankingState,
        event: FanRankingEvent
    ): Pair<FanRankingState, FanRankingEffect?> {
        return when (event) {
            is FanRankingEvent.UpdateIsLoading ->
                previousState.copy(isLoading = event.isLoading) to null

            is FanRankingEvent.UpdateError ->
                previousState.copy(throwable = event.throwable) to null

            is FanRankingEvent.UpdateDebugFanRankingArgument ->
                previousState.copy(fanRankingArgument = event.fanRankingArgument) to null

            is FanRankingEvent.UpdateFanRankingCandidateList ->
                previousState.copy(fanRankingCandidateList = event.fanRankingCandidateList) to null

            is FanRankingEvent.UpdateSelectedPosition ->
                previousState.copy(selectedPosition = event.selectedPosition) to null

            is FanRankingEvent.UpdateFanRankings ->
                previousState.copy(fanRankings = event.fanRankings) to null

            is FanRankingEvent.UpdateMyFanRanking ->
                previousState.copy(myFanRanking = event.myFanRanking) to null

            is FanRankingEvent.UpdateIsRefreshFinished ->
                previousState.copy(isRefreshFinished = event.isRefreshFinished) to null
        }
    }

}
