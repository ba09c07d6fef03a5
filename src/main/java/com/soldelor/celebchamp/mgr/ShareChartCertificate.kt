/*
 * Shares a chart certificate in two ordered steps. First it uploads the certificate image, then it
 * builds a tracked link whose preview image is the uploaded URL. The link goes either to Kakao
 * sharing, which also gets the image size, or to the system share sheet with a message naming the
 * candidate and chart period. A failed upload does not stop sharing, because a fixed fallback
 * image is used. A missing or empty link ends in an error toast.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exImageUpload
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.net.CNet
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

suspend fun FragmentActivity.shareChartCertificate(
    uploadImageFile: File,
    shareButtonClickType: String,
    chartId: String,
    chartYearMonth: String,
    sectorId: String,

    ogTitle: String,
    ogDesc: String,
    chartStartAtStr: String,
    chartEndAtStr: String,
    imageWidth: Int?,
    imageHeight: Int?,

    voteCandidateName: String,
    isCelebChart: Boolean,
    groupChart: GroupChart) {

    // 이미지를 먼저 업로드
    val ogImage = exImageUpload(uploadImageFile, {
        // This is the request handed to exImageUpload. It passes the literal share and the file's
        // extension, for example png for cert.png.
        CNet.svc.postImage("share", uploadImageFile.extension)
    }, {
        Logger.logw("SHARE_TEST exImageUpload onError $it")
    }).firstOrNull().let {
        // A null first value (the flow ended empty) and an empty string both fall back to the
        // fixed image, so ogImage is never empty.
        if (!it.isNullOrEmpty()) {
            Logger.loge("SHARE_TEST 이미지 업로드 result : $it")
            it
        } else
            "https://www.share.example/img/icon/apple-icon-180x180.png"
    }

    LinkMgr.createAdjustDynamicLink(adgroup = "chart_certi",
        creative = if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") "chart_certi_k" else "chart_certi_u",
        path = "share/charts/$chartId/$chartYearMonth/$sectorId",
        ogTitle = ogTitle, ogDesc = ogDesc,
        ogImageUrl = ogImage
    ).firstOrNull()?.takeIf { it.isNotEmpty() }?.also { shareUrl ->
        Logger.logw("SHARE_TEST shareChartCertificate 링크 생성 성공")
        // A click type matching neither branch does nothing. Because the link is non-null, the
        // error branch is skipped too.
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                ShareMgr.doKakaoShare(this, shareUrl, ogTitle,
                    getString(R.string.chart_vote_event_share_kakao_desc,
                        chartStartAtStr,
                        chartEndAtStr), ogImage,
                    imageWidth, imageHeight,
                    getString(R.string.certificate_chartdetail_share_kakao_button))
            }
            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.shareTextUsingSystem(this,
                    getString(R.string.certificate_share_og_msg,
                        voteCandidateName,
                        chartStartAtStr, chartEndAtStr, shareUrl),
                    if (isCelebChart) getString(R.string.celebchart_certificate_share_ostitle)
                    else getString(R.string.bizchart_certificate_share_ostitle, groupChart.name)
                )
            }
        }
    } ?: run {
        ToastEx.show(R.string.error_not_define)
        Logger.logw("SHARE_TEST shareChartCertificate 링크 생성 실패")
    }
}
