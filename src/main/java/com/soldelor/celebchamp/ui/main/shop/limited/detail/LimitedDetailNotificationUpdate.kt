/*
 * Suspend action that passes its fixed enabled flag to the view model's bonus-rose notification
 * update.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

internal class LimitedDetailNotificationUpdate(
    private val model: LimitedDetailViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        model.updateReceiveBonusRoseNotification(enabled)
    }
}
