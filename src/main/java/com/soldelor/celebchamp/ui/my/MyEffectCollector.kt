/*
 * Turns one-off effects from the screen reducer into UI actions: a short snackbar for a nickname
 * change, or an SNS logout tied to the activity.
 */
package com.soldelor.celebchamp.ui.my

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.sns.SnsLoginMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MyEffectCollector(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val context: Context,
    private val activity: MyComposeActivity
    ): FlowCollector<MyScreenReducer.MyEffect> {

    override suspend fun emit(value: MyScreenReducer.MyEffect) {
        when(value){
            is MyScreenReducer.MyEffect.ShowSnackBar -> {
                // Each effect runs in its own coroutine on the given scope, so emit returns
                // without waiting for the snackbar to close or the logout to finish.
                scope.launch {
                    // The text always comes from the nickname-change string resource, not from the
                    // effect value.
                    snackBarHostState.showSnackbar(message = context.getString(R.string.myprofile_nickname_change_toast_popup), duration = SnackbarDuration.Short)
                }
            }

            is MyScreenReducer.MyEffect.DoSnSLogout -> {
                scope.launch {
                    SnsLoginMgr.logout(activity, true)
                }
            }
        }
    }

}
