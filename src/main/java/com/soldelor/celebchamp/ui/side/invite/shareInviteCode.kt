/*
 * Logs the invite-button analytics event, then passes the code to ShareMgr for sharing from the
 * activity.
 */
package com.soldelor.celebchamp.ui.side.invite

import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.ShareMgr

internal fun shareInviteCode(
    activity: InviteActivity,
    inviteCode: String
) {
    AnalyticsMgr.eventLog("sidebar_invi_button")
    ShareMgr.shareInvite(activity, inviteCode)
}
