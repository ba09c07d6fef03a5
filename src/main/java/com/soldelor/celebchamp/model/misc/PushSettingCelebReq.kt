/*
 * Holds a single Boolean, notificationOfCeleb, for a push-setting request.
 */
package com.soldelor.celebchamp.model.misc

data class PushSettingCelebReq(
    val notificationOfCeleb: Boolean
)
