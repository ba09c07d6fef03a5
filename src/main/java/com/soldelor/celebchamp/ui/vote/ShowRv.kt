/*
 * Shows a rewarded video from the vote dialog after a short delay, once RvMgr has confirmed that
 * the viewer may watch one. On success, AdiscopeMgr plays the video with the device ULID. Each
 * failure branch closes the dialog's loading popup, if present, and shows a limit message, a
 * wait-time message or a common error dialog. Because it suspends, it must be called from a
 * coroutine.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.delay

suspend fun showRv(activity:FragmentActivity, dialog: VoteDialog) {
    // Short pause before validating the rewarded video
    delay(150)
    // unitId is used for validation, while showRV and the reward lookup read rvVoteUnitId again.
    val unitId = EnvironmentUtil.rvVoteUnitId
    RvMgr.validateRV(
        rvUnitId = unitId,
        onSuccess = {
            val ulid = DeviceMgr.getULID()
            AdiscopeMgr.showRV(
                activity,
                EnvironmentUtil.rvVoteUnitId,
                ulid,
                null,
                {
                    dialog.roseLoadingDlg?.dismissAllowingStateLoss()
                },
                { isslience ->
                    if (isslience) {
                    // The reward amount is requested only when isslience is true, with the same
                    // ulid that was passed to showRV.
                    dialog.voteDlgViewModel.getRvRewardAmount(EnvironmentUtil.rvVoteUnitId, ulid)
                }
                })
        },
        onRvRemainNotEnough = {
            dialog.roseLoadingDlg?.dismissAllowingStateLoss()
            MsgDlg.instance(R.string.charge_free_rv_today_limit).exPopup(activity)
        },
        onRvFacetimeNotEnough = { _, waitTime ->
            dialog.roseLoadingDlg?.dismissAllowingStateLoss()
            MsgDlg.instance(dialog.getString(R.string.charge_free_rv_facetime, waitTime)).exPopup(activity)

        },
        onError = { e ->
            dialog.roseLoadingDlg?.dismissAllowingStateLoss()
            DialogUtil.commonErrorDlg(activity, e)
        },
    )
}
