/*
 * Clears the view model's current error by passing null to onError.
 */
package com.soldelor.celebchamp.ui.main.vote

internal fun resetVoteError(viewModel: MainVoteViewModel) {
    viewModel.onError(
        null
    )
}
