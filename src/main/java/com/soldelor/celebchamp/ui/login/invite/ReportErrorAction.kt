/*
 * When run, passes a null error to the view model's onError.
 */
package com.soldelor.celebchamp.ui.login.invite

private class ReportErrorAction(
    private val viewModel: SetInviteViewModel
) {
    fun run() {
        viewModel.onError(null)
    }
}
