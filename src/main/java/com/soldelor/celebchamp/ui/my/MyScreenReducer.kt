/*
 * Defines the screen's state, events and one-shot effects, plus a pure reducer that maps a
 * previous state and an event to a new state. Each event replaces one field through copy, so all
 * other fields carry over unchanged. The reducer never returns an effect; MyEffect values are sent
 * separately, as refreshAfterResult does with ShowSnackBar.
 */
package com.soldelor.celebchamp.ui.my

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class MyScreenReducer : Reducer<MyScreenReducer.MyState, MyScreenReducer.MyEvent, MyScreenReducer.MyEffect> {
    @Immutable
    data class MyState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val userMe: UserMe?,
        val roseAmount: RoseAmount?,
        val isShowLogoutDialog: Boolean = false
    ) : Reducer.ViewState {
        companion object {
            /**
             * Starting state: nothing loaded, no error, dialog hidden. throwable, userMe and
             * roseAmount have no defaults, so they must be given here.
             */
            fun initial() = MyState(
                isLoading = false,
                throwable = null,
                userMe = null,
                roseAmount = null,
                isShowLogoutDialog = false
            )
        }
    }

    @Immutable
    sealed class MyEffect : Reducer.ViewEffect {
        data object ShowSnackBar : MyEffect()
        data object DoSnSLogout : MyEffect()
    }

    @Immutable
    sealed class MyEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : MyEvent()
        data class UpdateError(val throwable: Throwable?) : MyEvent()
        data class UpdateUserMe(val userMe: UserMe?) : MyEvent()
        /**
         * Unlike UpdateUserMe, this takes a non-null amount, so once set the rose amount cannot be
         * cleared back to null through an event.
         */
        data class UpdateRoseAmount(val roseAmount: RoseAmount) : MyEvent()
        data class UpdateIsShowLogoutDialog(val isShowLogoutDialog: Boolean) : MyEvent()
    }

    // Every event except UpdateIsLoading also clears the loading flag.
    override fun reduce(previousState: MyState, event: MyEvent): Pair<MyState, MyEffect?> = when (event) {
        is MyEvent.UpdateIsLoading -> {
            previousState.copy(isLoading = event.isLoading) to null
        }
        is MyEvent.UpdateError -> {
            // A null throwable clears a previous error, and UpdateError leaves userMe and
            // roseAmount intact.
            previousState.copy(isLoading = false, throwable = event.throwable) to null
        }
        is MyEvent.UpdateUserMe -> {
            previousState.copy(isLoading = false, userMe = event.userMe) to null
        }
        is MyEvent.UpdateRoseAmount -> {
            previousState.copy(isLoading = false, roseAmount = event.roseAmount) to null
        }
        is MyEvent.UpdateIsShowLogoutDialog -> {
            previousState.copy(isLoading = false, isShowLogoutDialog = event.isShowLogoutDialog) to null
        }
    }
}
