/*
 * Suspending wrapper that passes the bonus-rose notification toggle state to the view model.
 */
package com.soldelor.celebchamp.ui.side.push

internal suspend fun applyReceiveBonusRoseNotification(viewModel: PushSettingViewModel, isOn: Boolean) {
    viewModel.updateReceiveBonusRoseNotification(isOn)
}
