package com.soldelor.celebchamp.ui.side.push

/**
 * Suspending, so it must be called from within a coroutine.
 */
private suspend fun applyMarketingNotification(viewModel: PushSettingViewModel, isOn: Boolean) {
    viewModel.updateMarketingNotification(isOn)
}
