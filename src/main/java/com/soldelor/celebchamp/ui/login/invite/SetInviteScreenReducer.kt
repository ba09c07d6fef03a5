/*
 * Holds the state of an invite-code screen and rebuilds it from events, one event at a time. Each
 * call to reduce copies the previous state with a single field replaced, so updates build on each
 * other in arrival order. No event produces an effect here.
 */
package com.soldelor.celebchamp.ui.login.invite

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.invite.ValidateInviteCode
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class SetInviteScreenReducer :
    Reducer<SetInviteScreenReducer.SetInviteState, SetInviteScreenReducer.SetInviteEvent, SetInviteScreenReducer.SetInviteEffect> {

    @Immutable
    data class SetInviteState(
        val isLoading: Boolean = false,
        val throwable: Throwable? = null,
        val validateInviteCode: ValidateInviteCode? = null,
        val inviteErrorCode: String? = null,
        val inviteeSignedUpFromNDays: String? = null,
    ) : Reducer.ViewState {

        companion object {
            const val EMPTY_INVITE_CODE = "EMPTY_INVITE_CODE"
            const val SHORT_INVITE_CODE = "SHORT_INVITE_CODE"
            const val INVITE_CODE_LENGTH = 10
            /**
             * Same as calling the constructor with all defaults: not loading, and every other
             * field null.
             */
            fun initial(): SetInviteState = SetInviteState()
        }
    }

    @Immutable
    sealed class SetInviteEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : SetInviteEvent()
        /**
         * A null throwable clears a stored error, because copy writes the null over the old value.
         */
        data class UpdateError(val throwable: Throwable?) : SetInviteEvent()
        data class UpdateValidateInviteCode(val validateInviteCode: ValidateInviteCode?) :
            SetInviteEvent()

        data class UpdateInviteErrorCode(val inviteErrorCode: String?) : SetInviteEvent()
        /**
         * The parameter is non-nullable, so unlike the other events this one can set the field but
         * cannot clear it back to null.
         */
        data class UpdateInviteeSignedUpFromNDays(val inviteeSignedUpFromNDays: String) :
            SetInviteEvent()
    }

    @Immutable
    sealed class SetInviteEffect : Reducer.ViewEffect {
        data object FinishedInviteCode : SetInviteEffect()
    }

    override fun reduce(
        previousState: SetInviteState,
        event: SetInviteEvent,
    ): Pair<SetInviteState, SetInviteEffect?> {
        // Each event updates only its own field; the rest of the state is kept.
        val nextState = when (event) {
            is SetInviteEvent.UpdateIsLoading -> {
                // Other fields are not reset. For example, UpdateIsLoading(true) keeps an earlier
                // throwable until an UpdateError(null) arrives.
                previousState.copy(
                    isLoading = event.isLoading,
                )
            }

            is SetInviteEvent.UpdateError -> {
                previousState.copy(
                    throwable = event.throwable,
                )
            }

            is SetInviteEvent.UpdateValidateInviteCode -> {
                previousState.copy(
                    validateInviteCode = event.validateInviteCode,
                )
            }

            is SetInviteEvent.UpdateInviteErrorCode -> {
                previousState.copy(
                    inviteErrorCode = event.inviteErrorCode,
                )
            }

            is SetInviteEvent.UpdateInviteeSignedUpFromNDays -> {
                previousState.copy(
                    inviteeSignedUpFromNDays = event.inviteeSignedUpFromNDays,
                )
            }
        }
        // The effect slot is null for every event, so FinishedInviteCode is never returned by this
        // reducer.
        return Pair(nextState, null)
    }
}
