/*
 * Records an analytics event for the goods behind a received bonus rose, then clears the pending
 * rose from shop state by sending a null update event.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEvent

internal suspend fun logReceivedBonusRose(
    rose: MyGoods.ReceivedBonusRose,
    viewModel: MainShopViewModel
) {
    AnalyticsMgr.limitedRetentionTypeEventLog(
        rose.myGoods.inAppGoods,
        "limit_done_list_get_bonus"
    )
    viewModel.sendEvent(MainShopEvent.UpdateReceivedBonusRose(null))
}
