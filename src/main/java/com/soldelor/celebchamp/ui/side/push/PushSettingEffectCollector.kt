/*
 * Receives push-setting effects through emit and turns each night notification snackbar effect
 * into a snackbar. The snackbar runs in a new coroutine of the supplied scope, and the activity
 * supplies the message strings.
 */
package com.soldelor.celebchamp.ui.side.push

import androidx.compose.material3.SnackbarHostState
import com.soldelor.celebchamp.mgr.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PushSettingEffectCollector(
    private val effectFlow: Flow<PushSettingScreenReducer.PushSettingEffect>,
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val activity: PushSettingActivity,
) : FlowCollector<PushSettingScreenReducer.PushSettingEffect> {
    override suspend fun emit(value: PushSettingScreenReducer.PushSettingEffect) {
        // The log line prints the flow object, not the received effect.
        Logger.logw("effect : $effectFlow")
        when (val action = value) {
            is PushSettingScreenReducer.PushSettingEffect.ShowNightNotificationSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed, so launching here lets
                // emit return and take the next effect at once.
                scope.launch {
                    showNightNotificationSnackBar(action, snackBarHostState, activity)
                }
            }
        }
    }
}
