/*
 * Shares a vote certificate image in one suspend call. It uploads the image, builds a dynamic link
 * to this vote's share path with that image as the OG image, and sends the link through either the
 * Kakao share or the system text share. The upload must finish first because its URL is used in
 * both the link and the Kakao card, and sharing waits for the link. shareButtonClickType chooses
 * the creative tag and the channel. The vote dates and the candidate name are preformatted strings
 * that are only placed into the share messages.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exImageUpload
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.net.CNet
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

/**
 * 투표 증명서 공유
 */
class VoteCertificateShare(
    private val uploadImageFile: File, // 공유할 인증서 이미지
    private val shareButtonClickType: String, // 공유버튼 클릭 타입
    private val vote: Vote, // 투표이벤트 모델
    private val ogTitle: String, // og 타이틀
    private val ogDesc: String, // og 디스크립션
    private val activity: FragmentActivity, // 호출 액티비티
    private val voteStartAtStr: String, // 투표 시작일
    private val voteEndAtStr: String, // 투표 종료일
    private val imageWidth: Int?, // 이미지 넓이
    private val imageHeight: Int?, // 이미지 높이
    private val voteCandidateName: String,
) {

    /**
     * 투표 증명서 공유
     */
    suspend fun share() {

        /**
         * 이미지 업로드 후 주소 생성
         */
        val inputImageFile = uploadImageFile
        // The "share" kind and the file extension go to CNet.svc.postImage, and exImageUpload
        // uploads inputImageFile. onError only logs, and only the first emitted URL is taken.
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
                // A null value (no emission) or an empty URL falls back to a fixed icon image.
                // This keeps the OG image and the Kakao image non-empty.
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
            adgroup = "vote_certi",
            creative = if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") {
                "vote_certi_k"
            } else {
                "vote_certi_u"
            },
            path = "share/votes/${vote.id}",
            ogTitle = ogTitle,
            ogDesc = ogDesc,
            ogImageUrl = resultImgUrl
        ).firstOrNull()
            .let { dynamicLink ->
                if (dynamicLink.isNullOrEmpty()) {
                    // No link was produced, so the user sees a generic error toast and the share
                    // stops here.
                    ToastEx.show(R.string.error_not_define)
                    Logger.logw("SHARE_TEST shareVoteCertificate createLinkVoteDetail error")
                } else {
                    //딥링크 생성 성공

                    when (shareButtonClickType) {
                        "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                            // The Kakao description fills in the start and end date strings, for
                            // example "2024.01.01" and "2024.01.07". The image is the uploaded or
                            // fallback URL, with the optional dimensions passed as given.
                            ShareMgr.doKakaoShare(
                                activity = activity,
                                linkUrl = dynamicLink,
                                title = ogTitle,
                                description = activity.getString(
                                    R.string.chart_vote_event_share_kakao_desc,
                                    voteStartAtStr,
                                    voteEndAtStr
                                ),
                                imageUrl = resultImgUrl,
                                imageWidth = imageWidth,
                                imageHeight = imageHeight,
                                buttonTitle = activity.getString(R.string.certificate_chartdetail_share_kakao_button)
                            )
                        }

                        "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                            // The URL share text combines the candidate name, both dates and the
                            // link. Its chooser title comes from vote.title, not ogTitle, unlike
                            // the Kakao branch. A click type matching neither string shares
                            // nothing.
                            LinkMgr.shareTextUsingSystem(
                                act = activity,
                                text = activity.getString(
                                    R.string.certificate_share_og_msg,
                                    voteCandidateName, // 투표한 멤버 이름
                                    voteStartAtStr,
                                    voteEndAtStr,
                                    dynamicLink
                                ),
                                title = activity.getString(
                                    R.string.vote_certificate_share_ostitle,
                                    vote.title
                                )
                            )
                        }
                    }
                }
            }

    }
}
