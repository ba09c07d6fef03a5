/*
 * Turns invite-screen effects collected from a flow into UI feedback. A ShowCopySnackBar effect
 * shows a short snackbar whose message is read from the activity's string resources.
 */
package com.soldelor.celebchamp.ui.side.invite

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.soldelor.celebchamp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class InviteEffectCollector(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val activity: InviteActivity
) : FlowCollector<InviteScreenReducer.InviteEffect> {
    override suspend fun emit(value: InviteScreenReducer.InviteEffect) {
        when(value) {
            is InviteScreenReducer.InviteEffect.ShowCopySnackBar -> {
                // Launching in the given scope means emit does not suspend while the snackbar is
                // on screen, so later effects are not held back.
                scope.launch {
                    snackBarHostState.showSnackbar(
                        message = activity.getString(R.string.invi_code_copy_toast),
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }
}
