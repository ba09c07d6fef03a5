/*
 * Builds a deep link to one candidate's chart detail and shares it through Kakao or the system
 * share sheet, wording the message by whether the candidate ranks first. The first non-empty value
 * from the LinkMgr.createAdjustDynamicLink flow goes to ShareMgr.doKakaoShare or
 * LinkMgr.shareTextUsingSystem; otherwise an error toast is shown.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.vote.VoteCandidate
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun shareChartDetailLink(
    shareButtonClickType : String?,
    groupChart : GroupChart,
    yearMonth : String,
    sectorId : String,
    candidate : VoteCandidate,
    ogTitle : String,
    ogDesc : String,
    ogImageUrl: String,
    activity : FragmentActivity,
    isRank1: Boolean,
    artistName: String,
    chartStartAtStr : String,
    chartEndAtStr : String,
    rank : String,
    gap : String

){
    val isK = shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO"
    val isUrl = shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_URL"
    // Any type other than Kakao, null included, gives detail_u.
    val param = when{
        isK -> "detail_k"
        else ->  "detail_u"
    }
    // For example, chart 7, sector 3 and candidate 12 give the path
    // share/charts/7/<yearMonth>/3/12.
    LinkMgr.createAdjustDynamicLink(adgroup = "chart_detail", creative = param
        , path = "share/charts/${groupChart.id}/$yearMonth/$sectorId/${candidate.id}"
        , ogTitle = ogTitle, ogDesc = ogDesc, ogImageUrl = ogImageUrl)
        .firstOrNull()?.takeIf { it.isNotEmpty() }?.let { link ->
        when{
            // First place quotes the chart period; other ranks quote rank and gap.
            isK -> {
                ShareMgr.doKakaoShare(activity, link
                    , title = ogTitle
                    , description = if(isRank1) activity.getString(R.string.chartdetail_share_kakao_desc_rank1,artistName, chartStartAtStr, chartEndAtStr) else activity.getString(R.string.chartdetail_share_kakao_desc_otherrank,artistName, rank, gap)
                    , imageUrl = ogImageUrl, buttonTitle = activity.getString(R.string.certificate_chartdetail_share_kakao_button))
            }
            isUrl -> {
                LinkMgr.shareTextUsingSystem(activity, if(isRank1) activity.getString(R.string.chartdetail_share_og_msg_rank1,artistName, chartStartAtStr, chartEndAtStr,link) else activity.getString(R.string.chartdetail_share_og_msg_otherrank,artistName, rank, gap, chartStartAtStr, chartEndAtStr,link)
                    ,activity.getString(R.string.celeb_share_ostitle, artistName))
            }
        }
    }?: run {
        // Runs only for a null or empty link; an unmatched type still gets a link but shares
        // nothing.
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareChartDetail createLinkChartDetail error")
    }
}
