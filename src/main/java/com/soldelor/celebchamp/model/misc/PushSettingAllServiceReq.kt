/*
 * Carries three of PushSetting's switches, leaving out the admin, night-time and timestamp fields.
 */
package com.soldelor.celebchamp.model.misc

data class PushSettingAllServiceReq(
    val notificationOfExpireFreeCurrency: Boolean,
    val notificationOfReceiveFreeCurrencyByGoods: Boolean,
    val notificationOfCeleb: Boolean,
)
