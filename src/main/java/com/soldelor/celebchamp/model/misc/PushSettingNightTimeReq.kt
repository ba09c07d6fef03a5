/*
 * Holds a single Boolean flag for the night-time push setting.
 */
package com.soldelor.celebchamp.model.misc

data class PushSettingNightTimeReq(
    val notificationOfNightTime: Boolean
)
