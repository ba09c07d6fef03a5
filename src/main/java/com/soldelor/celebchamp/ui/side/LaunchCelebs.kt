/*
 * Opens the celeb-setting screen for a result, handing it a snapshot of the sidebar's current
 * celeb list so the launcher's callback receives what that screen returns.
 */
package com.soldelor.celebchamp.ui.side

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State

import com.soldelor.celebchamp.ui.login.SetCelebActivity
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState

import kotlinx.collections.immutable.toPersistentList

internal fun launchCelebs(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    activity: SidebarComposeActivity,
    sidebarState: State<SidebarState>,
) {
    launcher.launch(
        Intent(
            activity,
            SetCelebActivity::class.java,
        ).apply {
            // putParcelableArrayListExtra takes an ArrayList, so the list is copied into one; it
            // is read once here, so later state changes never reach the launched screen.
            putParcelableArrayListExtra("BUNDLE_CELEBS", sidebarState.value.celebs.toPersistentList().toCollection(ArrayList()))
        },
    )
}
