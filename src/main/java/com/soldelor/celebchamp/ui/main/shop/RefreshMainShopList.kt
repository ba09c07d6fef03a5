/*
 * Asks the view model to refresh the shop with the refresh loading indicator shown.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEffect

internal suspend fun refreshMainShopList(viewModel: MainShopViewModel) {
    viewModel.sendEffect(MainShopEffect.RefreshMainShop(true))
}
