/*
 * Shares a fan ranking certificate image inside one suspend call: it uploads the image file,
 * builds a dynamic link whose OG data points at the uploaded image, then passes that link to
 * either the Kakao share or the system text share. The steps must run in this order, because the
 * uploaded image URL feeds both the link's OG image and the Kakao card, and the share step needs
 * the finished link. The string shareButtonClickType picks both the link's creative tag and the
 * share channel.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exImageUpload
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.net.CNet
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

/**
 * 팬랭킹 자신증명서 공유
 */
class MyFanRankingCertificateShare(
    private val uploadImageFile: File, // 공유할 인증서 이미지
    private val shareButtonClickType: String, // 공유버튼 클릭 타입
    private val ogTitle: String, // og 타이틀
    private val ogDesc: String, // og 디스크립션
    private val activity: FragmentActivity, // 호출 액티비티
    private val imageWidth: Int?, // 이미지 넓이
    private val imageHeight: Int?, // 이미지 높이
    private val fanRankingCertificate: FanRankingCertificate // 팬랭킹 자신증명서 모델
) {

    /**
     * Each flow is read with firstOrNull, so only its first value counts and later ones are
     * ignored. Nothing is returned: a missing or empty link ends in a toast and a log line instead
     * of a share.
     */
    suspend fun share() {

        /**
         * 이미지 업로드 후 주소 생성
         */
        val inputImageFile = uploadImageFile
        // apiFunc calls CNet.svc.postImage with the "share" kind and the file's extension (for
        // example "png" for cert.png). exImageUpload gets the file alongside it. onError only
        // logs, so the error case is handled by the fallback below.
        val resultImgUrl = exImageUpload(
            apiFunc = {
                CNet.svc.postImage("share", inputImageFile.extension)
            },
            imageFile = inputImageFile,
            onError = { e ->
                Logger.logw("SHARE_TEST exImageUpload onError $e")
            }
        ).firstOrNull()
            .let {
                // If nothing is emitted (null) or the result is an empty string, a fixed icon URL
                // is used instead. The link and the Kakao card therefore always get an image URL.
                if(it.isNullOrEmpty()){
                    //이미지 업로드 실패 시 기본 이미지 고정으로 input
                    "https://www.app.example/img/icon/apple-icon-180x180.png"
                }else {
                    Logger.loge("SHARE_TEST 이미지 업로드 result : $it")
                    it
                }
            }

        /**
         *아답 링크 생성
         */
        LinkMgr.createAdjustDynamicLink(
            adgroup = "my_certi_fan",
            creative = if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") {
                "my_certi_fan_k"
            } else {
                "my_certi_fan_u"
            },
            path = "share/myfanranking",
            ogTitle = ogTitle,
            ogDesc = ogDesc,
            ogImageUrl = resultImgUrl
        ).firstOrNull()
            .let { dynamicLink ->
                if (dynamicLink.isNullOrEmpty()) {
                    // The link step failed, so a generic error toast is shown and no share is
                    // started.
                    ToastEx.show(R.string.error_not_define)
                    Logger.logw("SHARE_TEST shareChartCertificate 링크 생성 실패")
                } else {
                    //딥링크 생성 성공
                    Logger.logw("SHARE_TEST shareChartCertificate 링크 생성 성공")
                    // Only the two exact type strings are matched. Any other value got the "_u"
                    // creative above but reaches neither branch, so nothing is shared.
                    when (shareButtonClickType) {
                        "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                            // The Kakao card uses resultImgUrl, which is either the uploaded or
                            // the fallback image. The width and height are passed through as given
                            // and may be null.
                            ShareMgr.doKakaoShare(
                                activity = activity,
                                linkUrl = dynamicLink,
                                title = ogTitle,
                                description = activity.getString(R.string.myfanranking_certificate_share_kakao_desc),
                                imageUrl = resultImgUrl,
                                imageWidth = imageWidth,
                                imageHeight = imageHeight,
                                buttonTitle = activity.getString(R.string.fan_certi_share_kakao_button)
                            )
                        }

                        "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                            // The shared text is formatted from the certificate's celebName and
                            // the link, and the chooser title is ogTitle.
                            LinkMgr.shareTextUsingSystem(
                                act = activity,
                                text = activity.getString(
                                    R.string.myfanranking_certificate_share_og_msg,
                                    fanRankingCertificate.celebName, //내가 최애
                                    dynamicLink
                                ),
                                title = ogTitle
                            )
                        }
                    }
                }
            }

    }
}
