/*
 * Non-suspending wrapper that passes the night notification toggle state to the view model.
 */
package com.soldelor.celebchamp.ui.side.push

internal fun applyNightNotification(viewModel: PushSettingViewModel, isOn: Boolean) {
    viewModel.updateNightNotification(isOn)
}
