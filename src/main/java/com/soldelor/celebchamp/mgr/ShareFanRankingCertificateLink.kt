/*
 * Uploads a fan-ranking certificate image, then builds a deep link whose preview uses that image,
 * and shares it through Kakao or the system share sheet. The upload must finish first because its
 * URL feeds both the link's OG image and the Kakao card. The argument's isVote flag picks the
 * chart or vote campaign tags, and its deepLinkPath becomes the link path. A missing or empty link
 * ends in an error toast.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exImageUpload
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.net.CNet
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun shareFanRankingCertificateLink(
    uploadImageFile: File,
    certificateArgument : CertificateArgument.FromFanRanking,
    shareButtonClickType : String?,
    ogTitle: String,
    ogDesc: String,
    activity : FragmentActivity,
    startAtStr : String,
    endAtStr: String,
    imageWidth: Int?,
    imageHeight: Int?,
    fanRankingCertificate: FanRankingCertificate,
){
    val isK = shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO"
    val isUrl = shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_URL"
    // Falls back to the app icon when the upload yields no URL
    val imgUrl: String = exImageUpload(uploadImageFile
        , apiFunc = {CNet.svc.postImage("share", uploadImageFile.extension)}
        , onError = ::onImageUploadError).firstOrNull()?.takeIf { it.isNotEmpty() }?.let {
        Logger.loge("SHARE_TEST 이미지 업로드 result : ${it}")
        it
    }?: "https://cdn.example/img/icon/apple-icon-180x180.png"

    (when{
        // Non-vote certificates are tagged chart_certi_fan and vote ones vote_certi_fan, each with
        // _k for Kakao and _u for any other type.
        !certificateArgument.isVote -> {
            LinkMgr.createAdjustDynamicLink(adgroup = "chart_certi_fan"
                , creative = if(isK) "chart_certi_fan_k" else "chart_certi_fan_u"
                , path = certificateArgument.deepLinkPath
                , ogTitle = ogTitle, ogDesc = ogDesc, ogImageUrl = imgUrl).firstOrNull()
        }else -> {
        LinkMgr.createAdjustDynamicLink(adgroup = "vote_certi_fan"
            , creative = if(isK) "vote_certi_fan_k" else "vote_certi_fan_u"
            , path = certificateArgument.deepLinkPath
            , ogTitle = ogTitle, ogDesc = ogDesc, ogImageUrl = imgUrl).firstOrNull()
    }})
        ?.takeIf { it.isNotEmpty() }
        ?.let { link ->
            Logger.logw("SHARE_TEST shareChartCertificate 링크 생성 성공")
            when{
                isK -> {
                    // Only the Kakao card receives the image width and height, either of which may
                    // be null.
                    ShareMgr.doKakaoShare(activity, link
                        , title = ogTitle
                        , description = activity.getString(R.string.chart_vote_event_share_kakao_desc,startAtStr, endAtStr)
                        , imageUrl = imgUrl, imageWidth = imageWidth, imageHeight = imageHeight
                        , buttonTitle = activity.getString(R.string.fan_certi_share_kakao_button))
                }
                isUrl -> {
                    // The text names the celebrity and period, and ogTitle is reused as the second
                    // string.
                    LinkMgr.shareTextUsingSystem(activity, activity.getString(R.string.certificate_share_og_msg, fanRankingCertificate.celebName, startAtStr, endAtStr, link)
                        ,ogTitle)
                }
            }
        }?: run {
            ToastEx.show(R.string.error_not_define)
            Logger.logw("SHARE_TEST shareChartCertificate 링크 생성 실패")
        }
}
/**
 * Only logs the throwable as a warning.
 */
private fun onImageUploadError(e: Throwable){
    Logger.logw("SHARE_TEST exImageUpload onError " + e)
}
