/*
 * Resets the shop's banned-user state to false by sending an update event to the view model.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEvent

internal suspend fun clearBannedUser(viewModel: MainShopViewModel) {
    viewModel.sendEvent(MainShopEvent.UpdateIsBannedUser(false))
}
