/*
 * Builds a localized message for a night notification change and shows it as a short snackbar.
 */
package com.soldelor.celebchamp.ui.side.push

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr

internal suspend fun showNightNotificationSnackBar(
    action: PushSettingScreenReducer.PushSettingEffect.ShowNightNotificationSnackBar,
    snackBarHostState: SnackbarHostState,
    activity: PushSettingActivity
){
    // Picks the on or off string. Both take the formatted update time as their only argument.
    val message = if(action.isNightNotification) {
        activity.getString(R.string.alarm_night_toast_y, action.receiveNightTimeAdUpdatedAt.exCelebTimeToDateStr())
    } else {
        activity.getString(R.string.alarm_night_toast_n, action.receiveNightTimeAdUpdatedAt.exCelebTimeToDateStr())
    }

    // This call suspends until the snackbar is dismissed or times out.
    snackBarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
