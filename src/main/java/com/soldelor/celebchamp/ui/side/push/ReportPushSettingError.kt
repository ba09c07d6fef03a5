/*
 * Reports a push-setting error to the view model, passing null.
 */
package com.soldelor.celebchamp.ui.side.push

internal fun reportPushSettingError(viewModel: PushSettingViewModel) {
    viewModel.onError(null)
}
