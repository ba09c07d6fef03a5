/*
 * Suspending extension that passes the admin flag unchanged to the view model's
 * updateAdminNotification.
 */
package com.soldelor.celebchamp.ui.side.push

suspend fun PushSettingViewModel.setAdminNotification(enable: Boolean) {
    updateAdminNotification(enable)
}
