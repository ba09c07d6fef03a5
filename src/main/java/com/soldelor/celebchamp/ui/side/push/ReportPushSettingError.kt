package com.soldelor.celebchamp.ui.side.push

/**
 * Passes null, so onError receives no specific error detail.
 */
private fun reportPushSettingError(viewModel: PushSettingViewModel) {
    viewModel.onError(null)
}
