/*
 * On the purchase page (0), refreshes the shop without a loading indicator unless a purchase is in
 * progress. On any other page, only the rose amount is updated.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.pager.PagerState
import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEffect

internal suspend fun syncPageState(pagerState: PagerState, viewModel: MainShopViewModel) {
    when (pagerState.currentPage) {
        0 -> {
            if (!viewModel.getIsPurchasing()) {
                viewModel.sendEffect(MainShopEffect.RefreshMainShop(false))
            }
        }

        else -> {
            viewModel.updateOnlyRoseAmount()
        }
    }
}
