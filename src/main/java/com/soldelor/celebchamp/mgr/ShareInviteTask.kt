/*
 * Creates a tracked short link under campaign "invite" for the given invite code, then shares it
 * via Kakao or the system share sheet depending on shareButtonClickType. The type string is
 * compared against two exact literals, so any other value still creates the link but then shares
 * nothing and shows no error. A missing or empty link produces a toast and a warning log instead.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.util.Utils

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun shareInviteTask(
    shareButtonClickType: String,
    inviteCode: String,
    ogTitle: String,
    ogDesc: String,
    imgUrl: String,
    activity: FragmentActivity,
) {
    val shortLink = LinkMgr.createAdjustDynamicLink(
        campaign = "invite",
        adgroup = "home",
        creative = if(shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO")
            "invi_home_k" else "invi_home_u",
        path = "share/home/$inviteCode",
        ogTitle = ogTitle,
        ogDesc = ogDesc,
        ogImageUrl = imgUrl,
    ).firstOrNull()
    if (!shortLink.isNullOrEmpty()) {
        if(shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO"){
            val shareContent = activity.getString(R.string.invi_share_og_kakao_desc, inviteCode)
            val shareButtonText = activity.getString(R.string.invi_share_og_kakao_button)

            ShareMgr.doKakaoShare(
                activity,
                linkUrl = shortLink,
                title = ogTitle,
                description = shareContent,
                imageUrl = imgUrl,
                buttonTitle = shareButtonText
            )
        } else if(shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_URL") {
            if (MeMgr.userMe == null) {
                // no user info: ask to restart the app
                MsgDlg.instance(R.string.error_not_define).positiveListener {
                    Utils.restartApp(activity)
                }.exPopup(activity)
            } else {
                // Format arguments go in order: nickname (empty if userMe became null after the
                // check), invite code, short link.
                val msg = activity.getString(R.string.invi_share_og_msg, MeMgr.userMe?.nickname ?: "",inviteCode, shortLink)
                LinkMgr.shareTextUsingSystem(activity,msg, ogTitle)
            }
        }
    } else {
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareInvite createLinkEventDetail error")
    }
}
