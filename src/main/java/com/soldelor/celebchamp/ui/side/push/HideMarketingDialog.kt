/*
 * Closes the marketing dialog by sending an update event with false.
 */
package com.soldelor.celebchamp.ui.side.push

internal fun hideMarketingDialog(viewModel: PushSettingViewModel) {
    viewModel.sendEvent(
        PushSettingScreenReducer.PushSettingEvent.UpdateIsShowMarketingDialog(false)
    )
}
