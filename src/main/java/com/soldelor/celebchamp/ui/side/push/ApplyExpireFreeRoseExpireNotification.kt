/*
 * Suspending wrapper that passes the free-rose expiry toggle state to the view model.
 */
package com.soldelor.celebchamp.ui.side.push

internal suspend fun applyExpireFreeRoseExpireNotification(viewModel: PushSettingViewModel, isOn: Boolean) {
    viewModel.updateExpireFreeRoseExpireNotification(isOn)
}
