/*
 * Shows the cancel dialog by sending an event to the view model.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

internal suspend fun showCancelDialog(viewModel: BirthdayViewModel) {
    viewModel.sendEvent(BirthdayScreenReducer.BirthdayEvent.UpdateIsShowCancelDialog(true))
}
