/*
 * Maps a debug keyword to an invite view-model event, either granting a fixed reward or rewriting
 * the reward-button state.
 */
package com.soldelor.celebchamp.ui.side.invite

import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.InappGoods

internal fun applyDebugRewardState(
    debug: String,
    viewModel: InviteViewModel
) {
    // "REWARD" sends a free-currency reward of 1000 and leaves the button state untouched.
    if (debug == "REWARD") {
        viewModel.sendEvent(
            InviteScreenReducer.InviteEvent.UpdateInviteReward(
                InappGoods.Reward(
                    type = "CURRENCYFREE",
                    value = "1000"
                )
            )
        )
    } else {
        // Falls back to preview data when no state exists yet; any keyword other than the three
        // below resends that state unchanged.
        var state = viewModel.state.value.inviteRewardState
            ?: InviteRewardState.buildPreviewData()

        when (debug) {
            "HIDDEN" -> state = state.copy(showButton = false)
            "ENABLE" -> state = state.copy(showButton = true, buttonEnabled = true)
            "DISABLE" -> state = state.copy(showButton = true, buttonEnabled = false)
        }

        viewModel.sendEvent(
            InviteScreenReducer.InviteEvent.UpdateInviteRewardState(
                state
            )
        )
    }
}
