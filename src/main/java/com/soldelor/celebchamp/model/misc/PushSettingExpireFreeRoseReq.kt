/*
 * Holds a single Boolean flag for the expiring-free-currency push setting.
 */
package com.soldelor.celebchamp.model.misc

data class PushSettingExpireFreeRoseReq(
    val notificationOfExpireFreeCurrency: Boolean
)
