/*
 * Turns each screen event for the fan ranking view into a new state and an optional one-off
 * effect. Every event replaces exactly one field of the immutable state through copy and leaves
 * the others untouched. `reduce` pairs every new state with a null effect. A caller starts from
 * `MyFanRankingState.initial()` and feeds each event's result into the next call.
 */
package com.soldelor.celebchamp.ui.rank.my

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.model.rank.TextRollingBannerBoardItem
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class MyFanRankingScreenReducer :
    Reducer<MyFanRankingScreenReducer.MyFanRankingState, MyFanRankingScreenReducer.MyFanRankingEvent, MyFanRankingScreenReducer.MyFanRankingEffect> {
    /**
     * `throwable`, `selectedPosition` and `bannerBoardItems` have no defaults, so every
     * construction must supply them. `initial()` does this.
     */
    @Immutable
    data class MyFanRankingState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val myCelebs: List<Celeb>? = null,
        val selectedPosition: Int?,
        val bannerBoardItems: List<TextRollingBannerBoardItem>,
        val fanRankings: List<FanRankingWithKey>? = null,
        val myFanRanking: FanRanking? = null,
        val inviteCode: InviteCode? = null,
    ) : Reducer.ViewState {
        companion object {
            /**
             * Starting state: not loading, no error, no selection and an empty banner list.
             * `myCelebs`, `fanRankings`, `myFanRanking` and `inviteCode` keep their null defaults.
             */
            fun initial() = MyFanRankingState(
                throwable = null,
                selectedPosition = null,
                bannerBoardItems = listOf(),
                isLoading = false,
            )
        }
    }

    @Immutable
    sealed class MyFanRankingEffect : Reducer.ViewEffect {
        data class ShareInviteCode(val isKakao: Boolean, val inviteCode: InviteCode) :
            MyFanRankingEffect()

        data object ShowSnackBar : MyFanRankingEffect()
    }

    @Immutable
    sealed class MyFanRankingEvent : Reducer.ViewEvent {
        /**
         * Each event carries the complete replacement value rather than a delta. Sending null in a
         * nullable event clears that field, because copy assigns it as given.
         */
        data class UpdateIsLoading(val isLoading: Boolean) : MyFanRankingEvent()
        data class UpdateError(val throwable: Throwable?) : MyFanRankingEvent()
        data class UpdateMyCelebs(val myCelebs: List<Celeb>?) : MyFanRankingEvent()
        data class UpdateSelectedPosition(val selectedPosition: Int?) : MyFanRankingEvent()
        data class UpdateBannerBoardItems(val bannerBoardItems: List<TextRollingBannerBoardItem>) :
            MyFanRankingEvent()

        data class UpdateFanRankings(val fanRankings: List<FanRankingWithKey>?) :
            MyFanRankingEvent()

        data class UpdateMyFanRanking(val myFanRanking: FanRanking?) : MyFanRankingEvent()
        data class UpdateInviteCode(val inviteCode: InviteCode?) : MyFanRankingEvent()
    }

    /**
     * Pure function that builds a new state with copy and never mutates `previousState`. For
     * example, a default state plus `UpdateIsLoading(true)` yields a state with `isLoading` true,
     * all other fields equal, and a null effect.
     */
    override fun reduce(
        previousState: MyFanRankingState,
        event: MyFanRankingEvent,
    ): Pair<MyFanRankingState, MyFanRankingEffect?> {
        // The `when` is an expression over a sealed class, so adding a new event subclass without
        // a branch here fails to compile.
        return when (event) {
            is MyFanRankingEvent.UpdateIsLoading -> {
                previousState.copy(isLoading = event.isLoading) to null
            }

            is MyFanRankingEvent.UpdateError -> {
                // Only the error changes here; `isLoading` stays as it was, so ending a load needs
                // a separate `UpdateIsLoading` event.
                previousState.copy(throwable = event.throwable) to null
            }

            is MyFanRankingEvent.UpdateMyCelebs -> {
                previousState.copy(myCelebs = event.myCelebs) to null
            }

            is MyFanRankingEvent.UpdateSelectedPosition -> {
                // The position is stored as given, with no check against the size of `myCelebs`.
                previousState.copy(selectedPosition = event.selectedPosition) to null
            }

            is MyFanRankingEvent.UpdateBannerBoardItems -> {
                previousState.copy(bannerBoardItems = event.bannerBoardItems) to null
            }

            is MyFanRankingEvent.UpdateFanRankings -> {
                previousState.copy(fanRankings = event.fanRankings) to null
            }

            is MyFanRankingEvent.UpdateMyFanRanking -> {
                previousState.copy(myFanRanking = event.myFanRanking) to null
            }

            is MyFanRankingEvent.UpdateInviteCode -> {
                // The stored invite code is not passed on as a `ShareInviteCode` effect by this
                // branch.
                previousState.copy(inviteCode = event.inviteCode) to null
            }
        }
    }
}
