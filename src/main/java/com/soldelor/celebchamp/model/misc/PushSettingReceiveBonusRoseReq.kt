/*
 * Holds a single Boolean flag for the free-currency-by-goods push setting.
 */
package com.soldelor.celebchamp.model.misc

data class PushSettingReceiveBonusRoseReq(
    val notificationOfReceiveFreeCurrencyByGoods: Boolean
)
