/*
 * Holds the push-notification settings screen state and updates it one field at a time in response
 * to events. Each PushSettingEvent carries a single new value, and reduce copies the previous
 * state with only that field replaced. The state starts from PushSettingState.initial(). Every
 * branch of reduce pairs the new state with a null effect, so no PushSettingEffect comes from this
 * code.
 */
package com.soldelor.celebchamp.ui.side.push

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class PushSettingScreenReducer :
    Reducer<PushSettingScreenReducer.PushSettingState, PushSettingScreenReducer.PushSettingEvent, PushSettingScreenReducer.PushSettingEffect> {

    @Immutable
    data class PushSettingState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val userMe: UserMe? = null,
        val pushSetting: PushSetting? = null,
        val isShowMarketingDialog: Boolean = false,
        val isShowMarketingDoneDialog: Boolean = false
    ) : Reducer.ViewState {
        companion object {
            /**
             * Only throwable has no default, so it is passed as null here; every other field takes
             * its default: not loading, no user, no settings, both dialogs hidden.
             */
            fun initial(): PushSettingState {
                return PushSettingState(
                    throwable = null,
                )
            }
        }
    }

    @Immutable
    sealed class PushSettingEvent : Reducer.ViewEvent {
        data class UpdateUserMe(val userMe: UserMe?) : PushSettingEvent()
        data class UpdateIsLoading(val isLoading: Boolean) : PushSettingEvent()
        data class UpdateError(val throwable: Throwable?) : PushSettingEvent()
        data class UpdatePushSetting(val pushSetting: PushSetting?) : PushSettingEvent()
        data class UpdateIsShowMarketingDialog(val isShowMarketingDialog: Boolean) : PushSettingEvent()
        data class UpdateIsShowMarketingDoneDialog(val isShowMarketingDoneDialog: Boolean) : PushSettingEvent()
    }

    @Immutable
    sealed class PushSettingEffect : Reducer.ViewEffect {
        data class ShowNightNotificationSnackBar(
            val isNightNotification: Boolean,
            val receiveNightTimeAdUpdatedAt: String
        ) : PushSettingEffect()
    }

    /**
     * The when is exhaustive over the sealed events, so adding an event subclass forces a new
     * branch here. Events for different fields can arrive in any order, and a later event for the
     * same field overwrites an earlier one.
     */
    override fun reduce(
        previousState: PushSettingState,
        event: PushSettingEvent
    ): Pair<PushSettingState, PushSettingEffect?> = when (event) {
        is PushSettingEvent.UpdateUserMe -> {
            previousState.copy(userMe = event.userMe) to null
        }

        is PushSettingEvent.UpdateIsLoading -> {
            previousState.copy(isLoading = event.isLoading) to null
        }

        is PushSettingEvent.UpdateError -> {
            // A null payload, as in UpdateError(null), clears the stored error.
            previousState.copy(throwable = event.throwable) to null
        }

        is PushSettingEvent.UpdatePushSetting -> {
            previousState.copy(pushSetting = event.pushSetting) to null
        }

        is PushSettingEvent.UpdateIsShowMarketingDialog -> {
            previousState.copy(isShowMarketingDialog = event.isShowMarketingDialog) to null
        }
        is PushSettingEvent.UpdateIsShowMarketingDoneDialog -> {
            // The two dialog flags are set separately, so hiding one dialog does not change the
            // other.
            previousState.copy(isShowMarketingDoneDialog = event.isShowMarketingDoneDialog) to null
        }
    }
}
