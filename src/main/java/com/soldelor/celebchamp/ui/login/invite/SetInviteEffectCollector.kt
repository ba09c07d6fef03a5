/*
 * Handles invite-screen effects as a FlowCollector: each emission logs a warning, and
 * FinishedInviteCode launches a coroutine in the given scope that closes the activity.
 */
package com.soldelor.celebchamp.ui.login.invite

import android.app.Activity
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class SetInviteEffectCollector(
    private val effects: Flow<SetInviteEffect>,
    private val scope: CoroutineScope,
    private val activity: SetInviteActivity
) : FlowCollector<SetInviteEffect> {
    override suspend fun emit(value: SetInviteEffect) {
        Logger.logw("effect : $effects")
        when (value) {
            is SetInviteEffect.FinishedInviteCode -> {
                scope.launch {
                    // The result is set before finish so the activity that started this one
                    // receives RESULT_OK when it closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
