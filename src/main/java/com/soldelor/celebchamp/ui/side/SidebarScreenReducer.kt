/*
 * Holds the sidebar screen's view state and folds each incoming event into a new copy of it. The
 * reducer is a pure function, and callers keep whatever state it returns. The starting state comes
 * from the current user in MeMgr and the Android version string in ConfigMgr's config, with an
 * empty celeb list and a zero rose amount. Each event overwrites only the fields it carries,
 * except that an app-version update also ends loading. No event produces an effect.
 */
package com.soldelor.celebchamp.ui.side

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class SidebarScreenReducer :
    Reducer<SidebarScreenReducer.SidebarState, SidebarScreenReducer.SidebarEvent, SidebarScreenReducer.SidebarEffect> {

    @Immutable
    data class SidebarState(
        val isLoading: Boolean = false,
        val throwable: Throwable?,
        val userMe: UserMe?,
        val roseAmount: RoseAmount,
        val celebs: List<Celeb>,
        val userMission: UserMission?,
        val menuTypes: List<MenuType>,
        val newAppVersion: String,
        val currentAppVersion: String,
        val inviteRewardState: InviteRewardState? = null
    ) : Reducer.ViewState {
        companion object {

            /**
             * Reads MeMgr and ConfigMgr when called, not when the class loads, so the state
             * matches whatever they hold at that moment. newAppVersion becomes an empty string
             * when app or aos in the config is null.
             */
            fun initial() = SidebarState(
                throwable = null,
                userMe = MeMgr.userMe,
                roseAmount = RoseAmount(0L, 0L),
                celebs = emptyList(),
                userMission = null,
                menuTypes = MenuType.entries,
                newAppVersion = ConfigMgr.config.app?.aos?.currentAppVersion ?: "",
                currentAppVersion = "1.0.841"
            )

            /**
             * menuTypes is set to entries, so the order of these constants is the order of the
             * sidebar menu, and adding a constant adds a menu item.
             */
            enum class MenuType(@DrawableRes val iconId: Int, @StringRes val titleResId: Int) {
                EVENT(R.drawable.sidebar_ic_event_24, R.string.sidebar_event),
                INVITE(R.drawable.sidebar_ic_invite_24, R.string.sidebar_invi_title),
                NOTICE(R.drawable.sidebar_ic_notice_24, R.string.sidebar_notification),
                INQUIRY(R.drawable.sidebar_ic_inquiry_24, R.string.sidebar_quest),
                TERMS(R.drawable.sidebar_ic_terms_24, R.string.sidebar_privacy_serviceterm),
                PUSH_SETTING(R.drawable.sidebar_ic_push_setting_24, R.string.sidebar_alarm);

            }
        }

    }

    @Immutable
    sealed class SidebarEvent : Reducer.ViewEvent {

        data class UpdateIsLoading(val isLoading: Boolean): SidebarEvent()
        /**
         * Sending this with null clears a previously stored error.
         */
        data class UpdateError(val throwable: Throwable?) : SidebarEvent()
        data class UpdateUserMe(val userMe: UserMe?) : SidebarEvent()
        data class UpdateRoseAmount(val roseAmount: RoseAmount) : SidebarEvent()
        data class UpdateCelebs(val celebs: List<Celeb>) : SidebarEvent()
        data class UpdateUserMission(val userMission: UserMission?) : SidebarEvent()
        /**
         * Besides both version strings, reducing this event also sets isLoading to false, so it
         * can end a loading phase without a separate UpdateIsLoading.
         */
        data class UpdateAppVersion(val newAppVersion: String, val currentAppVersion: String) :
            SidebarEvent()

        data class UpdateInviteRewardState(val inviteRewardState: InviteRewardState?) :
            SidebarEvent()
    }

    /**
     * SidebarEffect has no subclasses, so reduce can only ever return null as the effect.
     */
    @Immutable
    sealed class SidebarEffect : Reducer.ViewEffect


    override fun reduce(
        previousState: SidebarState,
        event: SidebarEvent
    ): Pair<SidebarState, SidebarEffect?> {
        // The when has no else branch over the sealed SidebarEvent, so adding a new event subclass
        // will not compile until it gets a branch here.
        return when (event) {
            is SidebarEvent.UpdateIsLoading -> previousState.copy(isLoading = event.isLoading) to null
            is SidebarEvent.UpdateError -> previousState.copy(throwable = event.throwable) to null
            is SidebarEvent.UpdateUserMe -> previousState.copy(userMe = event.userMe) to null
            is SidebarEvent.UpdateRoseAmount -> previousState.copy(roseAmount = event.roseAmount) to null
            is SidebarEvent.UpdateCelebs -> previousState.copy(celebs = event.celebs) to null
            is SidebarEvent.UpdateUserMission -> previousState.copy(userMission = event.userMission) to null
            is SidebarEvent.UpdateAppVersion -> previousState.copy(
                newAppVersion = event.newAppVersion, currentAppVersion = event.currentAppVersion, isLoading =  false
            ) to null
            is SidebarEvent.UpdateInviteRewardState -> previousState.copy(inviteRewardState = event.inviteRewardState) to null
        }
    }


}
