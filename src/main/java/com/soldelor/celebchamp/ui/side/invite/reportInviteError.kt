/*
 * Reports an invite error to the view model, passing null.
 */
package com.soldelor.celebchamp.ui.side.invite

internal fun reportInviteError(viewModel: InviteViewModel) {
    viewModel.onError(null)
}
