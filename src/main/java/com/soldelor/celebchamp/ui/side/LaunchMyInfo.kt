/*
 * Opens MyComposeActivity through the given result launcher, so whatever it returns goes to the
 * callback that launcher was registered with.
 */
package com.soldelor.celebchamp.ui.side

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.soldelor.celebchamp.ui.my.MyComposeActivity

internal fun launchMyInfo(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    activity: SidebarComposeActivity,
) {
    launcher.launch(
        Intent(activity, MyComposeActivity::class.java),
    )
}
