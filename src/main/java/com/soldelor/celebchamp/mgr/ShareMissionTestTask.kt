/*
 * Creates a short link to the missions path without passing a campaign, then shares it through
 * Kakao or the system share sheet using fixed literal text rather than string resources. Only the
 * exact literals "SHARE_BUTTON_CLICK_TYPE_KAKAO" and "SHARE_BUTTON_CLICK_TYPE_URL" trigger
 * sharing, and any other value does nothing once the link is built. ogTitle and ogDesc feed only
 * the link's preview metadata, not the shared message.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun shareMissionTestTask(
    shareButtonClickType: String,
    ogTitle: String,
    ogDesc: String,
    imgUrl: String,
    activity: FragmentActivity,
) {
    val shortLink = LinkMgr.createAdjustDynamicLink(
        adgroup = "home",
        creative = if(shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO")
            "missions_k" else "missions_u",
        path = "share/missions",
        ogTitle = ogTitle,
        ogDesc = ogDesc,
        ogImageUrl = imgUrl,
    ).firstOrNull()
    if (!shortLink.isNullOrEmpty()) {
        if(shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO"){
            ShareMgr.doKakaoShare(
                activity,
                linkUrl = shortLink,
                title = "\uBBF8\uC158 \uCE74\uCE74\uC624 title \uD14C\uC2A4\uD2B8",
                description = "\uBBF8\uC158 \uCE74\uCE74\uC624 desc \uD14C\uC2A4\uD2B8",
                imageUrl = imgUrl,
                buttonTitle = "\uBBF8\uC158 \uCE74\uCE74\uC624 \uBC84\uD2BC \uD14C\uC2A4\uD2B8"
            )
        } else if(shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_URL") {
            // The short link is interpolated at the end of the message text.
            LinkMgr.shareTextUsingSystem(activity, "\uBBF8\uC158 url text \uD14C\uC2A4\uD2B8 url : ${shortLink}", "\uBBF8\uC158 url title \uD14C\uC2A4\uD2B8")
        }
    } else {
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareMissionTest createLinkEventDetail error")
    }
}
