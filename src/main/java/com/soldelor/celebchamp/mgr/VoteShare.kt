/*
 * Shares a vote event without any upload, using an OG image URL the caller already has. In one
 * suspend call it builds a dynamic link for the vote's share path and hands the link to either the
 * Kakao share or the system text share. shareButtonClickType picks the "vote_k" or "vote_u"
 * creative and the channel, and the start and end date strings are only placed into the messages.
 */
package com.soldelor.celebchamp.mgr

import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.model.vote.VoteDetail
import kotlinx.coroutines.flow.firstOrNull

/**
 * 투표 이벤트 공유
 */
class VoteShare(
    private val shareButtonClickType: String, // 공유버튼 클릭 타입
    private val voteDetail: VoteDetail, // 투표 디테일
    private val ogTitle: String, // og 타이틀
    private val ogDesc: String, // og 디스크립션
    private val ogImageUrl: String,
    private val activity: FragmentActivity, // 호출 액티비티
    private val voteStartAtStr: String, // 투표 시작일
    private val voteEndAtStr: String, // 투표 종료일
) {

    /**
     * 투표 공유
     */
    suspend fun share() {
        /**
         * 아답 링크 생성
         */
        val dynamicLink = LinkMgr.createAdjustDynamicLink(
            adgroup = "vote",
            creative = if (shareButtonClickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") {
                "vote_k"
            } else {
                "vote_u"
            },
            path = "share/votes/${voteDetail.id}",
            ogTitle = ogTitle,
            ogDesc = ogDesc,
            ogImageUrl = ogImageUrl,
        ).firstOrNull()

        // A null value (the flow emitted nothing) and an empty string are treated the same: a
        // generic error toast and a log line, with no share.
        if (dynamicLink.isNullOrEmpty()) {
            ToastEx.show(R.string.error_not_define)
            Logger.logw("SHARE_TEST shareVote createLinkVoteDetail error")
        } else {
            // Only the exact KAKAO and URL strings are handled. Any other type still creates a
            // "vote_u" link but shares nothing.
            when (shareButtonClickType) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    // The Kakao card reuses the same ogImageUrl given to the link. Its description
                    // is filled with the two date strings.
                    ShareMgr.doKakaoShare(
                        activity = activity,
                        linkUrl = dynamicLink,
                        title = ogTitle,
                        description = activity.getString(
                            R.string.chart_vote_event_share_kakao_desc,
                            voteStartAtStr,
                            voteEndAtStr
                        ),
                        imageUrl = ogImageUrl,
                        buttonTitle = activity.getString(R.string.vote_share_kakao_button)
                    )
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    // The text share message holds the dates and the link, and the chooser title
                    // is built from voteDetail.title rather than ogTitle.
                    LinkMgr.shareTextUsingSystem(
                        act = activity,
                        text = activity.getString(
                            R.string.vote_share_og_msg,
                            voteStartAtStr,
                            voteEndAtStr,
                            dynamicLink
                        ),
                        title = activity.getString(
                            R.string.vote_share_ostitle,
                            voteDetail.title
                        )
                    )
                }
            }

        }
    }
}
