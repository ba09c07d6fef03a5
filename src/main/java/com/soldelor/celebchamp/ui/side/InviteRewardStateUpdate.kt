package com.soldelor.celebchamp.ui.side

import androidx.compose.runtime.State

import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarEvent
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState

internal fun updateInviteRewardState(
    viewModel: SidebarViewModel,
    isShow: Boolean,
    sidebarState: State<SidebarState>,
) {
    // buttonEnabled always follows showButton. With no invite reward state yet, the event carries null.
    SidebarEvent.UpdateInviteRewardState(
        sidebarState.value.inviteRewardState?.copy(
            showButton = isShow,
            buttonEnabled = isShow,
        )
    ).apply {
        viewModel.sendEvent(this)
    }
}
