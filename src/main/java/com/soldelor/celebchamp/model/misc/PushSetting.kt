/*
 * Holds the user's push notification switches and a nullable timestamp string, and can be passed
 * between Android components as a Parcelable.
 */
package com.soldelor.celebchamp.model.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushSetting(
    val notificationOfExpireFreeCurrency: Boolean,
    val notificationOfReceiveFreeCurrencyByGoods: Boolean,
    val notificationOfCeleb: Boolean,
    val notificationOfAdmin: Boolean,
    val notificationOfNightTime: Boolean,
    val receiveNightTimeAdUpdatedAt: String?,
) : Parcelable {

    companion object {
        /**
         * Returns fixed sample values with only the free-currency expiry switch off, for use in
         * previews.
         */
        fun buildPreviewData() = PushSetting(
            false,
            true,
            true,
            true,
            true,
            "2025-07-15T04:41:00.395Z",
        )
    }
}
