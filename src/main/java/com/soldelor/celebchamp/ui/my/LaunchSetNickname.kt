/*
 * Opens the nickname screen through a result launcher and passes along the current nickname, so
 * the outcome comes back to the launcher's callback.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.login.SetNicknameActivity

internal fun launchSetNickname(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    activity: MyComposeActivity,
    state: State<MyScreenReducer.MyState>
) {
    val intent = Intent(activity, SetNicknameActivity::class.java)
    val userMe = state.value.userMe
    // Fall back to the cached user when the screen state has no nickname yet
    val nickname = userMe?.nickname ?: MeMgr.userMe?.nickname
    // If neither source has a nickname, a null extra is still put under this key.
    intent.putExtra("BUNDLE_NICKNAME", nickname)
    launcher.launch(intent)
}
