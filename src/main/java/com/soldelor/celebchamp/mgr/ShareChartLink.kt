/*
 * Shares one chart sector through Kakao or the system share sheet, choosing by click type. The
 * caller's creative gets a suffix, and the link path is built from the group chart id, the
 * year-month and the sector. Only a non-empty first link is used.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import kotlinx.coroutines.flow.firstOrNull

suspend fun FragmentActivity.shareChartLink(
    shareButtonClickType: String,

    creative: String,
    groupChartId: String,
    yearMonth: String,
    sectorId: String,
    ogTitle: String,
    ogImageUrl: String,
    chartStartAtStr: String,
    chartEndAtStr: String,
    osTitle: String
) {
    // Example: a creative of chart_main becomes chart_main_k for the Kakao type. Every other type
    // gets chart_main_u.
    LinkMgr.createAdjustDynamicLink(adgroup = "chart",
        creative = creative + if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") "_k" else "_u",
        path = "share/charts/$groupChartId/$yearMonth/$sectorId",
        ogTitle = ogTitle, ogDesc = getString(R.string.chart_vote_share_og_desc), ogImageUrl = ogImageUrl)
        .firstOrNull()?.takeIf { it.isNotEmpty() }?.also { shareUrl ->
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                ShareMgr.doKakaoShare(this, shareUrl, ogTitle,
                    getString(R.string.chart_vote_event_share_kakao_desc,
                        chartStartAtStr,
                        chartEndAtStr), ogImageUrl,
                    buttonTitle = getString(R.string.chart_share_kakao_button))
            }
            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.shareTextUsingSystem(this,
                    getString(R.string.chart_share_og_msg,
                        chartStartAtStr, chartEndAtStr, shareUrl), osTitle)
            }
        }
    } ?: run {
        // Reached only when no non-empty link came back. A valid link with an unrecognized click
        // type shows nothing and never lands here.
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareChart createLinkSpecificChartSector error")
    }
}
