/*
 * Clears the screen's error by passing null to onError.
 */
package com.soldelor.celebchamp.ui.my

internal fun clearError(viewModel: MyViewModel) {
    viewModel.onError(null)
}
