/*
 * Hides the cancel dialog in every case, then leaves the screen after 100 ms only when isOk is
 * true.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

import kotlinx.coroutines.delay

internal suspend fun updateCancelDialog(viewModel: BirthdayViewModel, isOk: Boolean, onNavigationUp: () -> Unit) {
    viewModel.sendEvent(BirthdayScreenReducer.BirthdayEvent.UpdateIsShowCancelDialog(false))
    if (isOk == true) {
        delay(100)
        onNavigationUp()
    }
}
