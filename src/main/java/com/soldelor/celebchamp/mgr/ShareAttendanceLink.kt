/*
 * Builds a tracked link for attendance and shares it through Kakao or the system share sheet,
 * depending on the click type. Whether sharing started from the popup, together with the click
 * type, picks the adgroup and creative tags. If the link flow yields no value or an empty one, an
 * error toast and a warning log replace sharing.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import kotlinx.coroutines.flow.firstOrNull

suspend fun FragmentActivity.shareAttendanceLink(
    isPopup: Boolean,
    shareButtonClickType: String,
    ogTitle: String,
    ogDesc: String,
    ogImageUrl: String
) {
    // Link tags depend on whether sharing starts from the popup or from the attendance view
    val adgroup = if (isPopup) "attend_com" else "attend_view"
    // Example: isPopup true with the Kakao type gives attend_com_k. Any other click type,
    // including one that matches neither branch below, gets a _u tag.
    val creative = if (isPopup)
        (if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") "attend_com_k" else "attend_com_u")
    else (if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") "attend_view_k" else "attend_view_u")

    LinkMgr.createAdjustDynamicLink(adgroup = adgroup, creative = creative, path = "share/attendances",
        ogTitle = ogTitle, ogDesc = ogDesc, ogImageUrl = ogImageUrl)
        .firstOrNull()?.takeIf { it.isNotEmpty() }?.also { shareUrl ->
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                ShareMgr.doKakaoShare(this, shareUrl, ogTitle,
                    getString(R.string.attendance_share_og_kako_desc),
                    ogImageUrl, buttonTitle = getString(R.string.attendance_share_kakao_button))
            }
            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.shareTextUsingSystem(this,
                    getString(R.string.attendance_share_og_msg, shareUrl),
                    getString(R.string.attendance_share_ostitle))
            }
        }
    } ?: run {
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareAttendance createLinkAttendance error")
    }
}
