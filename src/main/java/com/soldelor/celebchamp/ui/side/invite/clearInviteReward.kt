/*
 * Sends a reward update of null, clearing any invite reward currently held.
 */
package com.soldelor.celebchamp.ui.side.invite

internal fun clearInviteReward(viewModel: InviteViewModel) {
    viewModel.sendEvent(InviteScreenReducer.InviteEvent.UpdateInviteReward(null))
}
