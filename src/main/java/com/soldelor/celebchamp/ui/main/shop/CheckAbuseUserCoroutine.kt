/*
 * Decides whether a tap on a free-charge shop item goes ahead. ADISCOPE_RV skips the check; every
 * other type waits for the first abuse-user result.
 */
package com.soldelor.celebchamp.ui.main.shop

import kotlinx.coroutines.flow.firstOrNull

suspend fun MainShopViewModel.checkAbuseUserCoroutine(
    shopFreeItem: MainShopComposeFragment.Companion.ShopFreeChargeType
) {

    if (shopFreeItem == MainShopComposeFragment.Companion.ShopFreeChargeType.ADISCOPE_RV) {
        sendEffect(MainShopScreenReducer.MainShopEffect.ClickShopFreeItem(shopFreeItem))
    } else {
        // If the flow completes empty, firstOrNull gives null, so neither the effect nor the event
        // is sent.
        requestAbuseUser().firstOrNull()?.let {
            if (!it.isBannedUser) { sendEffect(MainShopScreenReducer.MainShopEffect.ClickShopFreeItem(shopFreeItem)) }
            else {
                // A banned user gets no click effect, only the banned-state update.
                sendEvent(MainShopScreenReducer.MainShopEvent.UpdateIsBannedUser(true))
            }
        }
    }
}
