/*
 * Suspending wrapper that passes the marketing notification toggle state to the view model.
 */
package com.soldelor.celebchamp.ui.side.push

internal suspend fun applyMarketingNotification(viewModel: PushSettingViewModel, isOn: Boolean) {
    viewModel.updateMarketingNotification(isOn)
}
