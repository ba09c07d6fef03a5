/*
 * Sets the marketing dialog visibility to the given flag through a view model event.
 */
package com.soldelor.celebchamp.ui.side.push

internal fun showMarketingDialog(viewModel: PushSettingViewModel, isOn: Boolean) {
    viewModel.sendEvent(
        PushSettingScreenReducer.PushSettingEvent.UpdateIsShowMarketingDialog(isOn)
    )
}
