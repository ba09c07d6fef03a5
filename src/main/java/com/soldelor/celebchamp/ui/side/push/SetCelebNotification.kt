/*
 * Suspending extension that passes the celeb flag unchanged to the view model's
 * updateCelebNotification.
 */
package com.soldelor.celebchamp.ui.side.push

suspend fun PushSettingViewModel.setCelebNotification(enable: Boolean) {
    updateCelebNotification(enable)
}
