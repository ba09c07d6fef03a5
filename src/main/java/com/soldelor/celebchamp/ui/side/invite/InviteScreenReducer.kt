/*
 * Holds the invite screen's state and turns each incoming event into a new state plus an optional
 * one-off effect. The state is an immutable data class, and reduce builds every new state by
 * copying the previous one. Each event overwrites exactly one field and leaves the rest untouched.
 */
package com.soldelor.celebchamp.ui.side.invite

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class InviteScreenReducer : Reducer<InviteScreenReducer.InviteState, InviteScreenReducer.InviteEvent, InviteScreenReducer.InviteEffect> {

    /**
     * isShowReceivedBonusRoseDialog has no default, so callers must pass it or use initial().
     */
    @Immutable
    data class InviteState(
        val isLoading: Boolean = false,
        val throwable: Throwable? = null,
        val inviteCode: InviteCode? = null,
        val inviteRewardState: InviteRewardState? = null,
        val isShowReceivedBonusRoseDialog: Boolean,
        val reward: InappGoods.Reward? = null
    ) : Reducer.ViewState {
        companion object {
            /**
             * Starts not loading, with no error, no data and the dialog hidden.
             */
            fun initial() = InviteState(isShowReceivedBonusRoseDialog = false)
        }
    }

    @Immutable
    sealed class InviteEvent : Reducer.ViewEvent {
        /**
         * Sending null clears a previously stored error.
         */
        data class UpdateError(val throwable: Throwable?) : InviteEvent()
        data class UpdateIsLoading(val isLoading: Boolean) : InviteEvent()
        data class UpdateInviteCode(val inviteCode: InviteCode?) : InviteEvent()
        data class UpdateInviteRewardState(val inviteRewardState: InviteRewardState?) : InviteEvent()
        data class UpdateInviteReward(val reward: InappGoods.Reward?) : InviteEvent()
    }

    @Immutable
    sealed class InviteEffect : Reducer.ViewEffect {
        data object ShowCopySnackBar : InviteEffect()
    }

    /**
     * The when is exhaustive over the sealed event class, so adding an event subtype requires a
     * branch here. Every shown branch returns a null effect. For example, UpdateIsLoading(true)
     * applied to initial() yields isLoading = true with all other fields unchanged.
     */
    override fun reduce(previousState: InviteState, event: InviteEvent): Pair<InviteState, InviteEffect?> = when (event) {
        is InviteEvent.UpdateIsLoading -> previousState.copy(isLoading = event.isLoading) to null
        is InviteEvent.UpdateError -> previousState.copy(throwable = event.throwable) to null
        is InviteEvent.UpdateInviteCode -> previousState.copy(inviteCode = event.inviteCode) to null
        is InviteEvent.UpdateInviteRewardState -> previousState.copy(inviteRewardState = event.inviteRewardState) to null
        is InviteEvent.UpdateInviteReward -> {
            previousState.copy(reward = event.reward) to null
        }
    }
}
