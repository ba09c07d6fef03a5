/*
 * Logs a copy analytics event, puts the invite code on the system clipboard as plain text, then
 * asks the view model for the copy snackbar effect.
 */
package com.soldelor.celebchamp.ui.side.invite

import android.content.ClipData
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import com.soldelor.celebchamp.mgr.AnalyticsMgr

internal fun copyInviteCode(
    inviteCode: String,
    clipboardManager: Clipboard,
    viewModel: InviteViewModel
) {
    AnalyticsMgr.eventLog("sidebar_invi_copy")
    val clipData = ClipData.newPlainText("copy invite code", AnnotatedString(inviteCode))
    clipboardManager.nativeClipboard.setPrimaryClip(clipData)
    viewModel.sendEffect(InviteScreenReducer.InviteEffect.ShowCopySnackBar)
}
