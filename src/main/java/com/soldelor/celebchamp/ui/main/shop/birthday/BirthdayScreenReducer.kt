/*
 * Keeps the birthday shop screen's state and turns each incoming event into a new state plus an
 * optional one-off effect. All three events only copy one field of the previous state and return a
 * null effect, so reduce never emits NavigationUp or Error.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class BirthdayScreenReducer : Reducer<BirthdayScreenReducer.BirthdayState, BirthdayScreenReducer.BirthdayEvent, BirthdayScreenReducer.BirthdayEffect> {

    @Immutable
    data class BirthdayState(
        val isLoading: Boolean,
        val userMe: UserMe?,
        val isShowCancelDialog: Boolean
    ) : Reducer.ViewState {
        companion object {
            /**
             * Starting state before any data arrives: not loading, no user, and the cancel dialog
             * hidden.
             */
            fun initial(): BirthdayState =
                BirthdayState(
                    isLoading = false,
                    userMe = null,
                    isShowCancelDialog = false,
                )
        }
    }

    @Immutable
    sealed class BirthdayEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : BirthdayEvent()
        /**
         * The UserMe here is non-null, so once userMe is set, no event can clear it back to null.
         */
        data class UpdateUserMe(val userMe: UserMe) : BirthdayEvent()
        data class UpdateIsShowCancelDialog(val isShowCancelDialog: Boolean) : BirthdayEvent()
    }

    @Immutable
    sealed class BirthdayEffect : Reducer.ViewEffect {
        data object NavigationUp : BirthdayEffect()
        data class Error(val throwable: Throwable?) : BirthdayEffect()
    }

    override fun reduce(
        previousState: BirthdayState,
        event: BirthdayEvent,
    ): Pair<BirthdayState, BirthdayEffect?> {
        // This when covers every subclass of the sealed BirthdayEvent, so adding a new event
        // breaks compilation until it gets a branch here.
        return when (event) {
            is BirthdayEvent.UpdateIsLoading -> previousState.copy(isLoading = event.isLoading) to null
            is BirthdayEvent.UpdateUserMe -> previousState.copy(userMe = event.userMe) to null
            is BirthdayEvent.UpdateIsShowCancelDialog -> previousState.copy(isShowCancelDialog = event.isShowCancelDialog) to null
        }
    }
}
