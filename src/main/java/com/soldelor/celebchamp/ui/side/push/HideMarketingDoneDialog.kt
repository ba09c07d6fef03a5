/*
 * Closes the marketing completion dialog by sending an update event with false.
 */
package com.soldelor.celebchamp.ui.side.push

internal fun hideMarketingDoneDialog(viewModel: PushSettingViewModel){
    viewModel.sendEvent(
        PushSettingScreenReducer.PushSettingEvent.UpdateIsShowMarketingDoneDialog(false)
    )
}
