/*
 * When run, sends two events to the view model, setting the validated invite code and then the
 * invite error code to null.
 */
package com.soldelor.celebchamp.ui.login.invite

import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteEvent

private class ResetInviteFieldsAction(
    private val viewModel: SetInviteViewModel
) {
    fun run() {
        viewModel.sendEvent(SetInviteEvent.UpdateValidateInviteCode(null))
        viewModel.sendEvent(SetInviteEvent.UpdateInviteErrorCode(null))
    }
}
