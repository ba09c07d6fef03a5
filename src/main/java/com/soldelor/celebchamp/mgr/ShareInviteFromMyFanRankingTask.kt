/*
 * Builds a tracked short link for an invite code, then shares it either through Kakao with
 * localized description and button text, or through the system share sheet as a message carrying
 * the user's nickname. Sharing happens only once LinkMgr.createAdjustDynamicLink yields a
 * non-empty link; otherwise a toast and a warning log are the only result. The system-share branch
 * reads MeMgr.userMe and, when it is absent, offers an app restart instead of sharing.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.util.Utils

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun shareInviteFromMyFanRankingTask(
    isKakao: Boolean,
    inviteCode: String,
    ogTitle: String,
    ogDesc: String,
    imgUrl: String,
    activity: FragmentActivity
) {
    // Only the first emitted value is taken, so an empty flow gives null and falls to the error
    // branch; isKakao true tags the link with creative "invi_home_k".
    val shortLink = LinkMgr.createAdjustDynamicLink(
        campaign = "invite_fanranking",
        adgroup = "home",
        creative = if(isKakao)  "invi_home_k" else "invi_home_u",
        path = "share/home/$inviteCode",
        ogTitle = ogTitle,
        ogDesc = ogDesc,
        ogImageUrl = imgUrl
    ).firstOrNull()
    if (!shortLink.isNullOrEmpty()) {
        if(isKakao) {
            val shareContent = activity.getString(R.string.invi_share_og_kakao_desc, inviteCode)
            val button = activity.getString(R.string.invi_share_og_kakao_button)
            ShareMgr.doKakaoShare(
                activity,
                linkUrl = shortLink,
                title = ogTitle,
                description = shareContent,
                imageUrl = imgUrl,
                buttonTitle = button
            )
        } else {
            if (MeMgr.userMe == null) {
                // no user info: ask to restart the app
                MsgDlg.instance(R.string.error_not_define).positiveListener {
                    Utils.restartApp(activity)
                }.exPopup(activity)
            } else {
                val msg = activity.getString(R.string.invi_share_og_msg, MeMgr.userMe?.nickname ?: "", inviteCode, shortLink)
                LinkMgr.shareTextUsingSystem(activity, msg, ogTitle)
            }
        }
    } else {
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareInvite createLinkEventDetail error")
    }
}
