/*
 * Carries one switch, for administrator notifications, with no other setting fields.
 */
package com.soldelor.celebchamp.model.misc

data class PushSettingAdminReq(
    val notificationOfAdmin: Boolean,
)
