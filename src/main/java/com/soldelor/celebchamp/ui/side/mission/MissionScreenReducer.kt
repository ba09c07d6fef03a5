/*
 * Folds mission-screen events into an immutable state: reduce takes the previous state and one
 * event and returns the next state paired with an optional effect. Each event replaces exactly one
 * state field through copy and leaves the rest untouched. Every branch here returns null as the
 * effect, so the effect types are declared but never built by this reducer. The state's companion
 * supplies the starting state and string keys for header, footer and per-position mission items.
 */
package com.soldelor.celebchamp.ui.side.mission

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.UserMissionResult
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class MissionScreenReducer() :
    Reducer<MissionScreenReducer.MissionState, MissionScreenReducer.MissionEvent, MissionScreenReducer.MissionEffect> {
    override fun reduce(
        previousState: MissionState,
        event: MissionEvent
    ): Pair<MissionState, MissionEffect?> {
        // The when is an expression over a sealed class, so adding a MissionEvent subclass fails
        // to compile until it gets a branch here.
        return when (event) {
            is MissionEvent.UpdateIsLoading -> {
                previousState.copy(isLoading = event.isLoading) to null
            }

            is MissionEvent.UpdateError -> {
                // Passing a null throwable clears any stored error rather than keeping the old
                // one.
                previousState.copy(throwable = event.throwable) to null
            }

            is MissionEvent.UpdateUserMission -> {
                previousState.copy(userMission = event.userMission) to null
            }

            is MissionEvent.UpdateIsBannedUser -> {
                previousState.copy(isBannedUser = event.isBannedUser) to null
            }

            is MissionEvent.UpdateIsShowBirthdayDialog -> {
                previousState.copy(isShowBirthdayDialog = event.isShowBirthdayDialog) to null
            }

            is MissionEvent.UpdateUserMissionResult -> {
                previousState.copy(userMissionResult = event.userMissionResult) to null
            }
        }
    }

    @Immutable
    sealed class MissionEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : MissionEvent()
        data class UpdateError(val throwable: Throwable?) : MissionEvent()
        data class UpdateUserMission(val userMission: UserMission?) : MissionEvent()
        data class UpdateIsBannedUser(val isBannedUser: Boolean) : MissionEvent()
        data class UpdateUserMissionResult(val userMissionResult: UserMissionResult?) :
            MissionEvent()

        data class UpdateIsShowBirthdayDialog(val isShowBirthdayDialog: Boolean) : MissionEvent()
    }

    @Immutable
    sealed class MissionEffect : Reducer.ViewEffect {
        /**
         * errorMsgRes holds a string resource ID, not display text.
         */
        data class ReStartApp(@StringRes val errorMsgRes: Int) : MissionEffect()
        data object GoOfferWall : MissionEffect()
        data object GoBirthday : MissionEffect()
        data class GoRoulette(val adRvData: AdRvData) : MissionEffect()
        data class ShowToast(val msg: String) : MissionEffect()
    }

    /**
     * throwable, isBannedUser and isShowBirthdayDialog have no defaults, so every direct
     * construction must pass them.
     */
    @Immutable
    data class MissionState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val userMission: UserMission? = null,
        val userMissionResult: UserMissionResult? = null,
        val isBannedUser: Boolean,
        val isShowBirthdayDialog: Boolean
    ) : Reducer.ViewState {

        companion object {
            /**
             * userMissionResult is left at its default of null.
             */
            fun initial() = MissionState(
                isLoading = false,
                throwable = null,
                userMission = null,
                isBannedUser = false,
                isShowBirthdayDialog = false
            )

            const val HEADER_KEY = "header"
            const val FOOTER_KEY = "footer"
            /**
             * Position 3 yields "mission_item_3", which cannot collide with the header or footer
             * key.
             */
            fun getMissionItemKey(position: Int) = "mission_item_$position"
        }
    }
}
