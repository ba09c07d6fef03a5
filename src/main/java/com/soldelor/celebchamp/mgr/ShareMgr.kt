/*
 * Runs the app's share flows from one singleton object. Its only member state is a constant
 * fallback image URL. Most entry points log an analytics event, prepare strings and show a
 * ShareDlg whose listener receives a click-type string. For the Kakao and URL types the listener
 * launches a coroutine in the activity's lifecycleScope, which passes that type to an ApiProc
 * generator. A missing result ends in an error toast. Otherwise Kakao goes through doKakaoShare
 * and URL copies the returned link to the clipboard. Certificate flows add an image type that
 * shares the local file without any server call.
 */
package com.soldelor.celebchamp.mgr

import android.content.ActivityNotFoundException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.soldelor.celebchamp.BuildConfig
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exMilliToDateStr4
import com.soldelor.celebchamp.ext.exMilliToYearDashMonthStr
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartShare
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.model.side.Event
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteDetail
import com.soldelor.celebchamp.ui.base.ShareDlg
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.util.Utils
import java.io.File
import kotlinx.coroutines.launch

/**
 * Holds no mutable fields. Each flow keeps its data in local values captured by the dialog
 * listener and the launched coroutine, so separate share flows do not share anything but the
 * constant below.
 */
object ShareMgr {
    /**
     * Fallback image used in three cases: when Utils.cvtHostUrl returns null or empty, when a flow
     * has no image of its own (invite, mission, attendance), and as the image given to
     * buildTestShareServerUrl in the invite and mission flows.
     */
    private const val DEFAULT_IMAGE_URL = "https://www.share-app.example/img/icon/apple-icon-180x180.png"

    /**
     * 카카오 공유 처리
     *
     * @param activity 해당 activity
     * @param linkUrl 링크 url
     * @param title 제목
     * @param description 설명
     * @param imageUrl 이미지 url
     * @param imageWidth 이미지 가로크기 px
     * @param imageHeight 이미지 세로크기 px
     * @param buttonTitle 버튼 제목
     */
    internal fun doKakaoShare(
        activity: FragmentActivity,
        linkUrl: String,
        title: String,
        description: String,
        imageUrl: String,
        imageWidth: Int? = null,
        imageHeight: Int? = null,
        buttonTitle: String
    ) {
        // Builds one Kakao feed from the arguments and sends it either through KakaoTalk or
        // through the web sharer in a Custom Tab. Failures caught here only show a toast and are
        // not rethrown, so every perform function can call this as its last step. No caller in
        // this object passes imageWidth or imageHeight, so both stay null in every feed built
        // here.
        val defaultContent = Content(
            title = title,
            imageUrl = imageUrl,
            description = description,
            link = Link(
                webUrl = linkUrl,
                mobileWebUrl = linkUrl
            ),
            imageWidth = imageWidth,
            imageHeight = imageHeight
        )

        // The single button reuses linkUrl for web and mobile web, as the content does. Tapping
        // the card or the button leads to the same page; only buttonTitle differs between flows.
        val button = Button(
            title = buttonTitle,
            link = Link(
                webUrl = linkUrl,
                mobileWebUrl = linkUrl
            )
        )

        // The same template object feeds both branches below, so the KakaoTalk share and the web
        // sharer URL show the same card.
        val defaultFeed = FeedTemplate(
            content = defaultContent,
            buttons = listOf(button)
        )

        // Asks the Kakao SDK whether KakaoTalk sharing can be used on this device; when it cannot,
        // the else branch falls back to the web sharer.
        if (ShareClient.instance.isKakaoTalkSharingAvailable(activity)) {
            // The callback receives either an error or a SharingResult. The SDK only builds the
            // intent; startActivity below is what actually opens KakaoTalk. If both arguments are
            // null, neither branch runs and nothing happens.
            ShareClient.instance.shareDefault(activity, defaultFeed) { sharingResult, error ->
                if (error != null) {
                    Logger.loge("KAKAO_SHARE 카카오톡 공유 실패 error : $error")
                    // 에러가 발생했을 때 처리
                    ToastEx.show(R.string.error_not_define)
                } else if (sharingResult != null) {
                    Logger.logw("KAKAO_SHARE 카카오톡 공유 성공 ${sharingResult.intent}")
                    activity.startActivity(sharingResult.intent)

                    // The result's warning and argument messages are only written to the log,
                    // never shown to the user.
                    Logger.logw("KAKAO_SHARE Warning Msg: ${sharingResult.warningMsg}")
                    Logger.logw("KAKAO_SHARE Argument Msg: ${sharingResult.argumentMsg}")
                }
            }
        } else {
            // makeDefaultUrl turns the same feed into a web sharer URL that a browser can open
            // without KakaoTalk.
            val sharerUrl = WebSharerClient.instance.makeDefaultUrl(defaultFeed)
            // 1. CustomTabs으로 Chrome 브라우저 열기
            try {
                // First attempt, in a Chrome Custom Tab. The catch handles the no-Chrome case
                // named in the existing comment and only shows a toast.
                KakaoCustomTabsClient.openWithDefault(activity, sharerUrl)
            } catch (e: UnsupportedOperationException) {
                // Chrome 브라우저가 없을 때 예외처리
                ToastEx.show(R.string.kakao_share_error_browser)
            }

            // 2. CustomTabs으로 디바이스 기본 브라우저 열기
            try {
                // Second attempt, with the device's default browser through Custom Tabs. Each try
                // has its own catch, so this block runs after the first one whatever its outcome.
                // ActivityNotFoundException means no activity could handle the URL.
                KakaoCustomTabsClient.open(activity, sharerUrl)
            } catch (e: ActivityNotFoundException) {
                ToastEx.show(R.string.kakao_share_error_browser)
                e.printStackTrace()
            }
        }
    }

    /**
     * 홈의 참여차트 share
     * 차트 공유
     */
    fun shareChartForHome(
        activity: FragmentActivity,
        chartShare: ChartShare,
        yearMonth: String
    ) {
        // Home-screen chart share. The three lambdas hold the home-specific event names and are
        // handed to shareChart. shareChart runs the first one at once and the other two only when
        // the matching dialog button is clicked. The origin "chart_home" is later passed to
        // buildTestShareServerUrl.
        val sendBiEvent = { AnalyticsMgr.eventLog("home_view_chart_share") }
        val sendBiEventKakao = { AnalyticsMgr.eventLog("home_view_chart_share_kakao") }
        val sendBiEventUrl = { AnalyticsMgr.eventLog("home_view_chart_share_url") }

        // Chart id, sector id, period, name and image all come from chartShare. The button title
        // is always the celeb-chart string here, whereas shareChartForMainChart picks it by chart
        // kind.
        shareChart(
            activity,
            "chart_home",
            chartShare.groupChartId,
            yearMonth,
            chartShare.sectorId,
            chartShare.chart.startAt,
            chartShare.chart.endAt,
            chartShare.chart.name,
            chartShare.chart.imgUrl,
            activity.getString(R.string.celebchart_share_ostitle),
            sendBiEvent,
            sendBiEventKakao,
            sendBiEventUrl
        )
    }

    /**
     * 메인 차트탭의 차트 공유
     * 차트 공유
     */
    fun shareChartForMainChart(
        activity: FragmentActivity,
        groupChart: GroupChart,
        chartDetail: ChartDetail,
        sectorId: String,
        yearMonth: String
    ) {
        // Main chart tab share. isCelebChart drives both the analytics form and the button title.
        // A celeb chart logs bare event names; any other chart also logs its group chart id under
        // "chart_affl_view_id" and uses the bizchart title string.
        val isCelebChart = ChartDetailActivity.isCelebChart(groupChart)
        // These lambdas are only built here. shareChart calls sendBiEvent immediately and the
        // Kakao or URL lambda from inside the dialog listener.
        val sendBiEvent = {
            if (isCelebChart) {
                AnalyticsMgr.eventLog("chart_share")
            } else {
                AnalyticsMgr.eventLog("chart_share", "chart_affl_view_id", groupChart.id)
            }
        }
        val sendBiEventKakao = {
            if (isCelebChart) {
                AnalyticsMgr.eventLog("chart_share_kakao")
            } else {
                AnalyticsMgr.eventLog("chart_share_kakao", "chart_affl_view_id", groupChart.id)
            }
        }
        val sendBiEventUrl = {
            if (isCelebChart) {
                AnalyticsMgr.eventLog("chart_share_url")
            } else {
                AnalyticsMgr.eventLog("chart_share_url", "chart_affl_view_id", groupChart.id)
            }
        }
        // Unlike the home variant, the name comes from groupChart and the dates and image from
        // chartDetail. The same sectorId and yearMonth reach genChartShareLinkInfo unchanged.
        shareChart(
            activity,
            "chart",
            groupChart.id,
            yearMonth,
            sectorId,
            chartDetail.startAt,
            chartDetail.endAt,
            groupChart.name,
            chartDetail.imgUrl,
            activity.getString(if (isCelebChart) R.string.celebchart_share_ostitle else R.string.bizchart_share_ostitle),
            sendBiEvent,
            sendBiEventKakao,
            sendBiEventUrl
        )
    }

    /**
     * 차트 인증서 공유
     */
    fun shareChartCertificate(
        activity: FragmentActivity,
        groupChart: GroupChart,
        chartDetail: ChartDetail,
        sectorId: String,
        voteCandidateName: String,
        uploadImageFile: File,
        categoryId: Int?,
        myRank: Int?
    ) {
        // Chart certificate share. Besides Kakao and URL, the dialog offers an image type that
        // shares uploadImageFile directly. The Kakao and URL types upload the same file so the
        // server can return a hosted image and a share link.
        Logger.logw("SHARE_TEST shareChartCertificate chartDetail : $chartDetail")
        Logger.logw("SHARE_TEST shareChartCertificate groupChart : $groupChart")

        val isCelebChart = ChartDetailActivity.isCelebChart(groupChart)
        // For a celeb chart the second key/value pair is passed as null, null. For any other chart
        // it is "chart_affl_view_id" with the group chart id. Every button event below repeats
        // this pattern.
        AnalyticsMgr.eventLog("chart_certificate_share_click", "artist_id", voteCandidateName,
            if (isCelebChart) null else "chart_affl_view_id", if (isCelebChart) null else groupChart.id)
        val groupChartId = groupChart.id
        // yearMonth is derived rather than passed in: chartDetail.startAt is parsed to epoch
        // milliseconds and then formatted as a year-dash-month string. The certificate is
        // therefore tied to the period in which the chart started.
        val yearMonth = chartDetail.startAt.exCelebTimeToMilli().exMilliToYearDashMonthStr()
        // The og title embeds the group chart name; it becomes the Kakao card title in
        // performChartCertificateShare.
        val ogTitle = activity.getString(R.string.chart_chartdetail_share_og_kakao_title, groupChart.name)
        val ogDescription = activity.getString(R.string.certificate_chartdetail_og_desc)
        val formattedStartAt = chartDetail.startAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = chartDetail.endAt.exCelebTimeToMilli().exMilliToDateStr4()

        // Every certificate flow calls instance(1) and handles the image click type. The plain
        // share flows call instance(0) and handle only Kakao and URL.
        ShareDlg.instance(1).shareButtonClickListener {
            // Kakao and URL only log here and then fall through to the coroutine below. The image
            // type and any other value return from the listener, so neither reaches the server.
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    AnalyticsMgr.eventLog("chart_certificate_share_click_kakao", "artist_id", voteCandidateName,
                        if (isCelebChart) null else "chart_affl_view_id", if (isCelebChart) null else groupChart.id)
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    AnalyticsMgr.eventLog("chart_certificate_share_click_url", "artist_id", voteCandidateName,
                        if (isCelebChart) null else "chart_affl_view_id", if (isCelebChart) null else groupChart.id)
                }

                "SHARE_BUTTON_CLICK_TYPE_IMG" -> {
                    AnalyticsMgr.eventLog("chart_certificate_share_click_img", "artist_id", voteCandidateName,
                        if (isCelebChart) null else "chart_affl_view_id", if (isCelebChart) null else groupChart.id)

                    // The image type shares the local file as it is, with no server round trip.
                    // The title argument is the celeb certificate string, or for other charts the
                    // bizchart string formatted with the chart name.
                    LinkMgr.shareImageUsingSystem(
                        activity,
                        uploadImageFile,
                        if (isCelebChart) activity.getString(R.string.celebchart_certificate_share_ostitle) else activity.getString(
                            R.string.bizchart_certificate_share_ostitle, groupChart.name
                        )
                    )
                    return@shareButtonClickListener
                }

                else -> {
                    return@shareButtonClickListener
                }
            }
            // The server call is a suspend function, so it runs in the activity's lifecycleScope.
            // If the activity is destroyed before it finishes, the coroutine is cancelled and
            // nothing is shared.
            activity.lifecycleScope.launch {
                performChartCertificateShare(
                    uploadImageFile,
                    it,
                    groupChartId,
                    yearMonth,
                    sectorId,
                    ogTitle,
                    ogDescription,
                    activity,
                    formattedStartAt,
                    formattedEndAt,
                    categoryId,
                    myRank,
                    voteCandidateName,
                    isCelebChart,
                    groupChart,
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * Order of steps: upload the certificate with its chart context, stop with a toast if no image
     * URL came back, put the hosted image into the clipboard, then branch on the same click type
     * that was sent to the server.
     */
    private suspend fun performChartCertificateShare(
        uploadImageFile: File,
        shareButtonClickType: String,
        groupChartId: String,
        yearMonth: String,
        sectorId: String,
        ogTitle: String,
        ogDescription: String,
        activity: FragmentActivity,
        formattedStartAt: String,
        formattedEndAt: String,
        categoryId: Int?,
        myRank: Int?,
        voteCandidateName: String,
        isCelebChart: Boolean,
        groupChart: GroupChart
    ) {
        val ret = ApiProc.genChartCertificate(
            uploadImageFile,
            shareButtonClickType,
            groupChartId,
            yearMonth,
            sectorId
        )
        // A null res and a null or empty imgUrl both count as failure. Past this check, res and
        // imgUrl are present, and the ret.res accesses below rely on that.
        if (ret.res?.imgUrl.isNullOrEmpty()) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        // This runs before the branch, so the Kakao and URL types both import the hosted image.
        LinkMgr.importImageIntoClipboardForSystem(activity, ret.res.imgUrl)
        // Only Kakao and URL can reach this point from the dialog; the else return covers any
        // other value.
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // The feed links to the server's shareUrl and shows the hosted imgUrl, not the
                // local file. The button title makes the same celeb or biz choice as the image
                // share in shareChartCertificate.
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    ret.res.imgUrl,
                    buttonTitle = if (isCelebChart) activity.getString(
                        R.string.celebchart_certificate_share_ostitle,
                    ) else activity.getString(
                        R.string.bizchart_certificate_share_ostitle, groupChart.name
                    ),
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                // The URL type copies only the share link text.
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * Fan ranking certificate share, reached from a vote or from a chart, as
     * certificateArgument.isVote tells. That flag picks the analytics helper, the og title string
     * and the server endpoint. isCelebChart only decides whether chart events carry the id.
     */
    fun shareFanRankingCertificate(
        activity: FragmentActivity,
        certificateArgument: CertificateArgument.FromFanRanking,
        fanRankingCertificate: FanRankingCertificate,
        uploadImageFile: File,
        categoryId: Int?,
        myRank: Int?
    ) {
        Logger.logw("SHARE_TEST shareFanRankingCertificate certificateArgument : $certificateArgument")
        Logger.logw("SHARE_TEST shareFanRankingCertificate fanRankingCertificate : $fanRankingCertificate")

        // Worked cases: a vote certificate logs through fanRankingFromVoteEventLog with the vote
        // id. A celeb-chart certificate logs through fanRankingFromChartEventLog with a null id. A
        // non-celeb chart passes its own id.
        if (certificateArgument.isVote) {
            AnalyticsMgr.fanRankingFromVoteEventLog("vote_fanranking_click_certificate_share",
                certificateArgument.id, fanRankingCertificate.celebName, fanRankingCertificate.myRank)
        } else {
            AnalyticsMgr.fanRankingFromChartEventLog("chart_fanranking_click_certificate_share",
                if (certificateArgument.isCelebChart) null else certificateArgument.id,
                fanRankingCertificate.celebName, fanRankingCertificate.myRank)
        }

        // ogTitle is also used as the image-share title and the Kakao card title, so the vote or
        // chart choice made here shows in both places.
        val ogTitle = activity.getString(
            if (certificateArgument.isVote) R.string.vote_fan_certi_share_og_kakao_title else R.string.chart_fan_certi_share_og_kakao_title,
            fanRankingCertificate.celebName
        )
        val ogDescription =
            activity.getString(R.string.certificate_chartdetail_og_desc)
        val formattedStartAt = certificateArgument.startAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = certificateArgument.endAt.exCelebTimeToMilli().exMilliToDateStr4()

        // Same dialog pattern as the chart certificate. Each button first logs through the vote or
        // chart helper; the image type then shares the local file and returns, while Kakao and URL
        // go on to the server.
        ShareDlg.instance(1).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    if (certificateArgument.isVote)
                        AnalyticsMgr.fanRankingFromVoteEventLog("vote_fanranking_click_certificate_share_kakao",
                            certificateArgument.id, fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                    else
                        AnalyticsMgr.fanRankingFromChartEventLog("chart_fanranking_click_certificate_share_kakao",
                            if (certificateArgument.isCelebChart) null else certificateArgument.id,
                            fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    if (certificateArgument.isVote)
                        AnalyticsMgr.fanRankingFromVoteEventLog("vote_fanranking_click_certificate_share_url",
                            certificateArgument.id, fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                    else
                        AnalyticsMgr.fanRankingFromChartEventLog("chart_fanranking_click_certificate_share_url",
                            if (certificateArgument.isCelebChart) null else certificateArgument.id,
                            fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                }

                "SHARE_BUTTON_CLICK_TYPE_IMG" -> {
                    if (certificateArgument.isVote)
                        AnalyticsMgr.fanRankingFromVoteEventLog("vote_fanranking_click_certificate_share_img",
                            certificateArgument.id, fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                    else
                        AnalyticsMgr.fanRankingFromChartEventLog("chart_fanranking_click_certificate_share_img",
                            if (certificateArgument.isCelebChart) null else certificateArgument.id,
                            fanRankingCertificate.celebName, fanRankingCertificate.myRank)

                    LinkMgr.shareImageUsingSystem(
                        activity,
                        uploadImageFile,
                        ogTitle
                    )
                    return@shareButtonClickListener
                }

                else -> {
                    return@shareButtonClickListener
                }
            }
            // The click type is passed on unchanged as shareButtonClickType to the ApiProc call.
            activity.lifecycleScope.launch {
                performFanRankingCertificateShare(
                    uploadImageFile,
                    certificateArgument,
                    it,
                    ogTitle,
                    ogDescription,
                    activity,
                    formattedStartAt,
                    formattedEndAt,
                    categoryId,
                    myRank,
                    fanRankingCertificate
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * Picks the vote or chart fan-ranking certificate endpoint by isVote. Both endpoints take only
     * the file and the click type. The failure check, clipboard import and branching then match
     * performChartCertificateShare.
     */
    private suspend fun performFanRankingCertificateShare(
        uploadImageFile: File,
        certificateArgument: CertificateArgument.FromFanRanking,
        shareButtonClickType: String,
        ogTitle: String,
        ogDescription: String,
        activity: FragmentActivity,
        formattedStartAt: String,
        formattedEndAt: String,
        categoryId: Int?,
        myRank: Int?,
        fanRankingCertificate: FanRankingCertificate
    ) {
        val ret = if (certificateArgument.isVote)
            ApiProc.genVoteFanRankingCertificate(uploadImageFile, shareButtonClickType)
        else
            ApiProc.genChartFanRankingCertificate(uploadImageFile, shareButtonClickType)

        // The same failure rule as the chart certificate applies: a null res or an empty imgUrl
        // ends with a toast and no share.
        if ((ret.res?.imgUrl.isNullOrEmpty())) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        LinkMgr.importImageIntoClipboardForSystem(activity, ret.res.imgUrl)
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // The button title is chosen by certificateArgument.isCelebChart. The non-celeb
                // string is formatted with the celeb name, not a chart name.
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    ret.res.imgUrl,
                    buttonTitle = if (certificateArgument.isCelebChart) activity.getString(
                        R.string.celebchart_certificate_share_ostitle,
                    ) else activity.getString(
                        R.string.bizchart_certificate_share_ostitle, fanRankingCertificate.celebName
                    ),
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * 팬초대 (my_ranking)
     * 초대 URL 공유
     */
    fun shareInviteFromMyFanRanking(activity: FragmentActivity, isVote: Boolean, inviteCode: String) {
        // Fan-ranking invite share. Unlike the other entry points it logs no entry event and shows
        // no dialog here. It goes straight into a coroutine, and the dialog appears only after the
        // link info has been fetched.
        Logger.logw("SHARE_TEST shareInviteFromMyFanRanking inviteCode : $inviteCode")
        val ogTitle = activity.getString(R.string.invi_share_og_kakao_title)
        val ogDescription = activity.getString(R.string.certificate_chartdetail_og_desc)
        activity.lifecycleScope.launch {
            performInviteFromMyFanRankingShare(
                isVote,
                inviteCode,
                ogTitle,
                ogDescription,
                DEFAULT_IMAGE_URL,
                activity
            )
        }
    }

    /**
     * 사이드 초대 (사이드메뉴 - invite)
     * 초대 URL 공유
     */
    fun shareInvite(activity: FragmentActivity, inviteCode: String) {
        // Sidebar invite share. The dialog comes first, then the common invite link call. That
        // call uses the default image as both link and image, with null list and detail URLs.
        Logger.logw("SHARE_TEST shareInvite inviteCode : $inviteCode")

        val ogTitle = activity.getString(R.string.invi_share_og_kakao_title)
        val ogDescription =
            activity.getString(R.string.certificate_chartdetail_og_desc)
        // Only Kakao and URL are logged and continue; any other type returns without a server
        // call.
        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> AnalyticsMgr.eventLog("sidebar_invi_kakao")
                "SHARE_BUTTON_CLICK_TYPE_URL" -> AnalyticsMgr.eventLog("sidebar_invi_url")
                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                performInviteShare(
                    it,
                    inviteCode,
                    ogTitle,
                    ogDescription,
                    DEFAULT_IMAGE_URL,
                    activity,
                    DEFAULT_IMAGE_URL,
                    null,
                    null
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * 사이드메뉴 - setting_my - 마이팬랭킹
     * 인증서 공유
     */
    fun shareMyFanRankingCertificate(
        activity: FragmentActivity,
        certificateArgument: CertificateArgument.FromMyFanRanking,
        fanRankingCertificate: FanRankingCertificate,
        uploadImageFile: File,
        categoryId: Int?,
        myRank: Int?
    ) {
        // Certificate share from the sidebar's my fan ranking. Analytics always go through
        // myFanRankingEventLog with the celeb name and rank, with no vote or chart split.
        Logger.logw("SHARE_TEST shareMyFanRankingCertificate certificateArgument : $certificateArgument")
        Logger.logw("SHARE_TEST shareMyFanRankingCertificate fanRankingCertificate : $fanRankingCertificate")

        AnalyticsMgr.myFanRankingEventLog("sidebar_myfanranking_certificate_share",
            fanRankingCertificate.celebName, fanRankingCertificate.myRank)

        // The og title embeds the celeb name and also serves as the image-share title below.
        val ogTitle = activity.getString(
            R.string.my_fan_certi_share_og_kakao_title,
            fanRankingCertificate.celebName
        )
        val ogDescription =
            activity.getString(R.string.certificate_chartdetail_og_desc)

        // The Kakao, URL and image types each log their own event; only Kakao and URL go on to the
        // coroutine.
        ShareDlg.instance(1).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    AnalyticsMgr.myFanRankingEventLog("sidebar_myfanranking_certificate_share_kakao",
                        fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    AnalyticsMgr.myFanRankingEventLog("sidebar_myfanranking_certificate_share_url",
                        fanRankingCertificate.celebName, fanRankingCertificate.myRank)
                }

                "SHARE_BUTTON_CLICK_TYPE_IMG" -> {
                    AnalyticsMgr.myFanRankingEventLog("sidebar_myfanranking_certificate_share_img",
                        fanRankingCertificate.celebName, fanRankingCertificate.myRank)

                    LinkMgr.shareImageUsingSystem(
                        activity,
                        uploadImageFile,
                        ogTitle
                    )
                    return@shareButtonClickListener
                }

                else -> {
                    return@shareButtonClickListener
                }
            }
            activity.lifecycleScope.launch {
                performMyFanRankingCertificateShare(
                    uploadImageFile,
                    it,
                    ogTitle,
                    ogDescription,
                    activity,
                    categoryId,
                    myRank,
                    fanRankingCertificate
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * Same sequence as the other certificate helpers: generate, check imgUrl, import the image
     * into the clipboard, then branch on the click type.
     */
    private suspend fun performMyFanRankingCertificateShare(
        uploadImageFile: File,
        shareButtonClickType: String,
        ogTitle: String,
        ogDescription: String,
        activity: FragmentActivity,
        categoryId: Int?,
        myRank: Int?,
        fanRankingCertificate: FanRankingCertificate
    ) {
        // This is the only certificate generator in this object that receives categoryId and
        // myRank.
        val ret = ApiProc.genFanRankingCertificate(
            uploadImageFile,
            shareButtonClickType,
            categoryId,
            myRank
        )
        if (ret.res?.imgUrl.isNullOrEmpty()) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        LinkMgr.importImageIntoClipboardForSystem(activity, ret.res.imgUrl)
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // The button title is the my-fan certificate string formatted with the celeb name.
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    ret.res.imgUrl,
                    buttonTitle = activity.getString(R.string.my_fan_certi_share_ostitle,
                        fanRankingCertificate.celebName),
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * (일반공통) - 공유( chartDetail )
     * 이 함수안에서 분기처리 함
     */
    fun shareChartDetail(
        activity: FragmentActivity,
        groupChart: GroupChart,
        chartDetail: ChartDetail,
        yearMonth: String,
        sectorId: String,
        celebId: String,
        candidate: VoteCandidate,
        rank: String,
        gap: String
    ) {
        // Shares one candidate's standing in a chart. isCelebChart only affects analytics, where a
        // celeb chart passes a null id. rank and gap reach the server, and rank also picks the
        // Kakao button title.
        Logger.logw("SHARE_TEST shareChartDetail rank : $rank, gap : $gap")

        val isCelebChart = ChartDetailActivity.isCelebChart(groupChart)
        val celebName = candidate.name
        // Null for celeb charts, so the three eventChartCelDetail calls here log no chart id for
        // them.
        val groupChartId = if (isCelebChart) null else groupChart.id
        AnalyticsMgr.eventChartCelDetail("chart_celdetail_share", celebName, groupChartId)
        val ogTitle = activity.getString(R.string.chart_chartdetail_share_og_kakao_title, groupChart.name)

        val ogDescription =
            activity.getString(R.string.certificate_chartdetail_og_desc)
        // A candidate with no image, or one that cvtHostUrl turns into null or empty, falls back
        // to DEFAULT_IMAGE_URL. The URL is therefore never empty once it reaches
        // performChartDetailShare.
        val candidateImgUrl = Utils.cvtHostUrl(candidate.imgUrl).let {
            if (it.isNullOrEmpty()) DEFAULT_IMAGE_URL else it
        }
        // rank is compared as a string. "1" gives true; any other text, including "01", gives
        // false.
        val isRank1 = rank == "1"

        val formattedStartAt = chartDetail.startAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = chartDetail.endAt.exCelebTimeToMilli().exMilliToDateStr4()
        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    AnalyticsMgr.eventChartCelDetail(
                        "chart_celdetail_share_kakao",
                        celebName,
                        groupChartId
                    )
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    AnalyticsMgr.eventChartCelDetail(
                        "chart_celdetail_share_url",
                        celebName,
                        groupChartId
                    )
                }

                else -> {
                    // Unlike the certificate dialogs, an unexpected click type here shows an error
                    // toast before returning.
                    ToastEx.show(R.string.error_not_define)
                    return@shareButtonClickListener
                }
            }
            activity.lifecycleScope.launch {
                performChartDetailShare(
                    it,
                    groupChart,
                    yearMonth,
                    sectorId,
                    candidate,
                    ogTitle,
                    ogDescription,
                    candidateImgUrl,
                    activity,
                    isRank1,
                    celebName,
                    formattedStartAt,
                    formattedEndAt,
                    rank,
                    gap
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * (일반공통) - 공유
     * (일반공통) - 인증서 공유
     */
    fun shareVoteCertificate(
        activity: FragmentActivity,
        vote: Vote,
        voteCandidateName: String,
        uploadImageFile: File,
        categoryId: Int?,
        myRank: Int?
    ) {
        // Vote certificate share. The entry event carries the vote id and candidate name.
        Logger.logw("SHARE_TEST shareVoteCertificate vote : $vote")
        AnalyticsMgr.voteCertificateShareClick(vote.id, voteCandidateName)

        val ogTitle = activity.getString(R.string.vote_votecertificate_share_og_kakao_title, vote.title)
        val ogDescription =
            activity.getString(R.string.certificate_chartdetail_og_desc)
        val formattedStartAt = vote.startAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = vote.endAt.exCelebTimeToMilli().exMilliToDateStr4()
        ShareDlg.instance(1).shareButtonClickListener {
            // Each click is logged by one helper call with the raw click type. It runs before the
            // branch, so the image type and unknown types are logged too.
            AnalyticsMgr.voteCertificateShareButtonClick(it, vote.id, voteCandidateName)

            // Kakao and URL share an empty branch and fall through to the coroutine. The image
            // type shares the local file and returns.
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO",
                "SHARE_BUTTON_CLICK_TYPE_URL" -> {

                }

                "SHARE_BUTTON_CLICK_TYPE_IMG" -> {
                    // The image-share title is the vote certificate string formatted with the vote
                    // title.
                    LinkMgr.shareImageUsingSystem(
                        activity,
                        uploadImageFile,
                        activity.getString(R.string.vote_certificate_share_ostitle, vote.title)
                    )
                    return@shareButtonClickListener
                }

                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                performVoteCertificateShare(
                    uploadImageFile,
                    it,
                    vote,
                    ogTitle,
                    ogDescription,
                    activity,
                    formattedStartAt,
                    formattedEndAt,
                    categoryId,
                    myRank,
                    voteCandidateName
                )
            }
        }.negativeListener {}.exPopup(activity)
    }

    private suspend fun performVoteCertificateShare(
        uploadImageFile: File,
        shareButtonClickType: String,
        vote: Vote,
        ogTitle: String,
        ogDescription: String,
        activity: FragmentActivity,
        formattedStartAt: String,
        formattedEndAt: String,
        categoryId: Int?,
        myRank: Int?,
        voteCandidateName: String
    ) {
        // The generator receives only the file and the click type. The vote appears in the feed
        // only through ogTitle and the button title.
        val ret = ApiProc.genVoteSupportCertificate(
            uploadImageFile,
            shareButtonClickType
        )
        if (ret.res?.imgUrl.isNullOrEmpty()) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        // On success the hosted image is imported into the clipboard before either the Kakao or
        // URL branch runs.
        LinkMgr.importImageIntoClipboardForSystem(activity, ret.res.imgUrl)
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    ret.res.imgUrl,
                    buttonTitle = activity.getString(R.string.vote_votecertificate_share_ostitle, vote.title),
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * 투표공유 (투표상세)
     */
    fun shareVote(activity: FragmentActivity, voteDetail: VoteDetail) {
        // Vote detail share, with no file and no image option. The card image is the vote
        // thumbnail passed through cvtHostUrl, with DEFAULT_IMAGE_URL as fallback.
        Logger.logw("SHARE_TEST shareVote voteDetail : $voteDetail")
        AnalyticsMgr.voteShareClick(voteDetail.id)

        val ogTitle = activity.getString(R.string.vote_votecertificate_share_og_kakao_title, voteDetail.title)
        val ogDescription = activity.getString(R.string.chart_vote_share_og_desc)
        val bannerImage = Utils.cvtHostUrl(voteDetail.thumbnailImgUrl).let {
            if (it.isNullOrEmpty()) DEFAULT_IMAGE_URL else it
        }
        val formattedStartAt = voteDetail.startAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = voteDetail.endAt.exCelebTimeToMilli().exMilliToDateStr4()
        // The Kakao and URL types log their click events; any other type returns without a server
        // call.
        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    AnalyticsMgr.eventLog("vote_share_click_kakao")
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    AnalyticsMgr.eventLog("vote_share_click_url")
                }

                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                performVoteShare(
                    it,
                    voteDetail,
                    ogTitle,
                    ogDescription,
                    bannerImage,
                    activity,
                    formattedStartAt,
                    formattedEndAt
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * (일반공통) - 공유 (별도 인증서 없음)
     * (일반공통) - 미션RTA 테스트 결과 공유
     */
    fun shareMissionTest(activity: FragmentActivity) {
        // Mission test share with fixed literal title and description and the default image. Its
        // Kakao and URL branches are empty, so no click analytics are sent.
        Logger.logw("SHARE_TEST shareMissionTest")

        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {

                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {

                }

                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                performMissionTestShare(
                    it,
                    "미션 og title 테스트",
                    "미션 og desc 테스트",
                    DEFAULT_IMAGE_URL,
                    activity
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * 이벤트공유 (이벤트 상세화면)
     */
    fun shareEvent(activity: FragmentActivity, event: Event) {
        // Event share. The entry event and each button event carry the event id under
        // "event_detail_view_id".
        Logger.logw("SHARE_TEST shareEvent event : $event")
        AnalyticsMgr.eventLog("event_detail_view_share", "event_detail_view_id", event.id)

        val ogTitle = activity.getString(R.string.event_share_og_kakao_title, event.title)
        val ogDescription = activity.getString(R.string.event_share_og_desc)
        // The event thumbnail gets the same cvtHostUrl and default-image fallback as the other
        // banner images.
        val bannerImage = Utils.cvtHostUrl(event.thumbnail).let {
            if (it.isNullOrEmpty()) DEFAULT_IMAGE_URL else it
        }
        val formattedStartAt = event.startedAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = event.finishedAt.exCelebTimeToMilli().exMilliToDateStr4()
        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    AnalyticsMgr.eventLog("event_detail_view_share_kakao", "event_detail_view_id", event.id)
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    AnalyticsMgr.eventLog("event_detail_view_share_url", "event_detail_view_id", event.id)
                }

                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                performEventShare(
                    it,
                    event,
                    ogTitle,
                    ogDescription,
                    bannerImage,
                    activity,
                    formattedStartAt,
                    formattedEndAt
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * 홈 출석체크의 출석체크 공유 - 출석체크 이벤트 페이지 공유
     */
    fun shareAttendance(activity: FragmentActivity, isPopup: Boolean) {
        // isPopup chooses between the "attendance_complete_*" and "attendance_view_*" event names.
        // For example, isPopup true with a Kakao click logs "attendance_complete_share" and then
        // "attendance_complete_share_kakao".
        Logger.logw("SHARE_TEST shareAttendance isPopup : $isPopup")

        AnalyticsMgr.eventLog(if (isPopup) "attendance_complete_share" else "attendance_view_share")

        val title =
            activity.getString(R.string.attendance_share_og_kakao_title)
        val description =
            activity.getString(R.string.attendance_share_og_kako_desc)
        // Attendance has no image of its own, so the default image is used for the server URL and
        // the feed.
        val imageUrl = DEFAULT_IMAGE_URL


        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    AnalyticsMgr.eventLog(if (isPopup) "attendance_complete_share_kakao" else "attendance_view_share_kakao")
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    AnalyticsMgr.eventLog(if (isPopup) "attendance_complete_share_url" else "attendance_view_share_url")
                }

                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                performAttendanceShare(
                    isPopup,
                    it,
                    title,
                    description,
                    imageUrl,
                    activity
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * Chart link generation for both chart entry points. The og title, a fixed og text and the
     * image go to genChartShareLinkInfo. Any non-null result is then shared through Kakao or
     * copied, depending on the click type.
     */
    private suspend fun performChartShare(
        shareButtonClickType: String,
        origin: String,
        groupChartId: String,
        yearMonth: String,
        sectorId: String,
        ogTitle: String,
        activity: FragmentActivity,
        imageUrl: String,
        formattedStartAt: String,
        formattedEndAt: String,
        osTitle: String
    ) {
        val chartShareGenResponse = ApiProc.genChartShareLinkInfo(
            shareButtonClickType,
            groupChartId,
            yearMonth,
            sectorId,
            ogTitle,
            activity.getString(R.string.chart_chartdetail_share_og_text),
            imageUrl
        )

        // Only a null res counts as failure here; shareUrl is not checked for emptiness.
        if (chartShareGenResponse.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        when (shareButtonClickType) {
            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // For Kakao, a share-server URL is built with the origin, a description formatted
                // from the chart id, BuildConfig.VERSION_NAME, yearMonth and sectorId, and the
                // generated link appended as the url parameter. It is copied to the clipboard
                // before the Kakao share starts.
                val shareUrl = LinkMgr.buildTestShareServerUrl(
                    activity,
                    origin,
                    shareButtonClickType,
                    ogTitle,
                    activity.getString(
                        R.string.chart_detailshare_og_desc,
                        groupChartId,
                        BuildConfig.VERSION_NAME,
                        yearMonth,
                        sectorId
                    ),
                    imageUrl,
                    additionalShareParams = "&url=${chartShareGenResponse.res.shareUrl}"
                )
                LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)

                // The card links to the generated shareUrl, and osTitle from the entry point
                // becomes the button title.
                doKakaoShare(
                    activity,
                    chartShareGenResponse.res.shareUrl,
                    ogTitle,
                    activity.getString(R.string.chart_chartdetail_share_og_text),
                    imageUrl,
                    buttonTitle = osTitle,
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                // The URL type copies the generated link directly and skips the share-server URL.
                LinkMgr.copyText2ClipboardForSystem(activity, chartShareGenResponse.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * Shared body of both chart entry points. It builds the og title from the chart name, converts
     * the image with a fallback, shows the dialog and launches performChartShare. The three
     * lambdas let each caller keep its own event names.
     */
    private fun shareChart(
        activity: FragmentActivity,
        origin: String,
        groupChartId: String,
        yearMonth: String,
        sectorId: String,
        startAt: String,
        endAt: String,
        groupChartName: String,
        _imageUrl: String,
        osTitle: String,
        sendAnalyticsLogic: () -> Unit,
        sendAnalyticsLogicKakao: () -> Unit,
        sendAnalyticsLogicUrl: () -> Unit
    ) {
        // The entry event fires before the dialog opens, so it is logged even if the user cancels.
        sendAnalyticsLogic()
        val ogTitle = activity.getString(R.string.chart_chartdetail_share_og_kakao_title, groupChartName)
        // _imageUrl goes through cvtHostUrl; a null or empty result becomes DEFAULT_IMAGE_URL.
        val imageUrl = Utils.cvtHostUrl(_imageUrl).let {
            if (it.isNullOrEmpty()) DEFAULT_IMAGE_URL else it
        }
        val formattedStartAt = startAt.exCelebTimeToMilli().exMilliToDateStr4()
        val formattedEndAt = endAt.exCelebTimeToMilli().exMilliToDateStr4()

        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    sendAnalyticsLogicKakao()
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    sendAnalyticsLogicUrl()
                }

                else -> {
                    // An unexpected click type shows an error toast and no request is made.
                    ToastEx.show(R.string.error_not_define)
                    return@shareButtonClickListener
                }
            }
            activity.lifecycleScope.launch {
                performChartShare(
                    it,
                    origin,
                    groupChartId,
                    yearMonth,
                    sectorId,
                    ogTitle,
                    activity,
                    imageUrl,
                    formattedStartAt,
                    formattedEndAt,
                    osTitle
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * 테스트용
     */
    fun shareImageAndTextTest(activity: FragmentActivity, text: String, uploadImageFile: File) {
        // Passes text, the file and a fixed title literal straight to LinkMgr.shareImageAndText.
        // There is no dialog, analytics or server call.
        LinkMgr.shareImageAndText(
            activity,
            text,
            uploadImageFile,
            "타이틀"
        )
    }

    /**
     * Runs before the dialog because the listener needs the fetched link info. isVote picks the
     * vote or chart fan-ranking endpoint, and a null result stops with a toast before any dialog
     * appears.
     */
    private suspend fun performInviteFromMyFanRankingShare(
        isVote: Boolean,
        inviteCode: String?,
        ogTitle: String,
        ogDescription: String,
        imageUrl: String,
        activity: FragmentActivity
    ) {
        val inviShareLinkGenResponse = if (isVote)
            ApiProc.genVoteFanRankingLinkInfo(inviteCode)
        else
            ApiProc.genChartFanRankingLinkInfo(inviteCode)
        if (inviShareLinkGenResponse.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }

        // The listener logs a vote or chart invite event for each button, then launches a second
        // coroutine for the common invite share.
        ShareDlg.instance(0).shareButtonClickListener {
            when (it) {
                "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                    if (isVote)
                        AnalyticsMgr.eventLog("vote_fanranking_click_invite_kakao")
                    else
                        AnalyticsMgr.eventLog("chart_fanranking_click_invite_kakao")
                }

                "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                    if (isVote)
                        AnalyticsMgr.eventLog("vote_fanranking_click_invite_url")
                    else
                        AnalyticsMgr.eventLog("chart_fanranking_click_invite_url")
                }

                else -> return@shareButtonClickListener
            }
            activity.lifecycleScope.launch {
                // With LocalSharePreference.deepLinkRefactoring on, linkUrl is the
                // appsflyerOneLinkUrl from the fetched info; otherwise it is the caller's
                // imageUrl. imgUrl is the default image in both cases, listUrl is a fixed literal,
                // and detailUrl is branchlUrl.
                performInviteShare(
                    it,
                    inviteCode,
                    ogTitle,
                    ogDescription,
                    if (LocalSharePreference.deepLinkRefactoring)
                        inviShareLinkGenResponse.res.appsflyerOneLinkUrl
                    else
                        imageUrl,
                    activity,
                    imageUrl,
                    "https://www.share-app.example/json/data.json?dynamic_link_invite_code",
                    inviShareLinkGenResponse.res.branchlUrl
                )
            }
        }.negativeListener { }.exPopup(activity)
    }

    /**
     * Common invite share for both invite entry points. It asks genCommonInviLink for a link and
     * always copies a share-server URL built around it, then sends through Kakao or copies the
     * link chosen by the deep-link flag.
     */
    private suspend fun performInviteShare(
        shareButtonClickType: String,
        inviteCode: String?,
        ogTitle: String,
        ogDescription: String,
        linkUrl: String?,
        activity: FragmentActivity,
        imgUrl: String?,
        listUrl: String?,
        detailUrl: String?
    ) {
        val ret = ApiProc.genCommonInviLink(
            shareButtonClickType,
            inviteCode,
            ogTitle,
            ogDescription,
            linkUrl,
            imgUrl,
            listUrl,
            detailUrl
        )
        // Only a null res stops the flow; in that case neither the share-server URL nor the Kakao
        // share is produced.
        if (ret.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }

        // The url parameter prefers shareUrlOrigin and falls back to shareUrl when it is null.
        // This URL is copied for both click types before the branch, and the URL type then makes a
        // second copy below.
        val shareUrl = LinkMgr.buildTestShareServerUrl(
            activity,
            "invite_test",
            shareButtonClickType,
            ogTitle,
            ogDescription,
            DEFAULT_IMAGE_URL,
            additionalShareParams = "&url=${ret.res.shareUrlOrigin ?: ret.res.shareUrl}"
        )
        LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)

        when (shareButtonClickType) {

            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // deepLinkRefactoring selects shareUrlOrigin, otherwise shareUrl. imgUrl falls
                // back to DEFAULT_IMAGE_URL when null.
                doKakaoShare(
                    activity,
                    if (LocalSharePreference.deepLinkRefactoring) ret.res.shareUrlOrigin else ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    imgUrl ?: DEFAULT_IMAGE_URL,
                    buttonTitle = activity.getString(R.string.invi_dialog_kakao)
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(
                    activity,
                    if (LocalSharePreference.deepLinkRefactoring) ret.res.shareUrlOrigin else ret.res.shareUrl
                )
            }

            else -> return
        }
    }

    /**
     * Same structure as performInviteShare, but it calls genCommonShortLink with no invite code
     * and sets its own origin and button title.
     */
    private suspend fun performMissionTestShare(
        shareButtonClickType: String,
        ogTitle: String,
        ogDescription: String,
        imgUrl: String?,
        activity: FragmentActivity
    ) {
        val ret = ApiProc.genCommonShortLink(
            shareButtonClickType,
            ogTitle,
            ogDescription,
            ""
        )
        if (ret.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }

        // As in the invite share, the url parameter prefers shareUrlOrigin over shareUrl, and the
        // resulting share-server URL is copied before branching.
        val shareUrl = LinkMgr.buildTestShareServerUrl(
            activity,
            "mission_test",
            shareButtonClickType,
            ogTitle,
            ogDescription,
            DEFAULT_IMAGE_URL,
            additionalShareParams = "&url=${ret.res.shareUrlOrigin ?: ret.res.shareUrl}"
        )
        LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)

        when (shareButtonClickType) {

            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                doKakaoShare(
                    activity,
                    if (LocalSharePreference.deepLinkRefactoring) ret.res.shareUrlOrigin else ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    imgUrl ?: DEFAULT_IMAGE_URL,
                    buttonTitle = activity.getString(R.string.mission_rta_test_kakao)
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(
                    activity,
                    if (LocalSharePreference.deepLinkRefactoring) ret.res.shareUrlOrigin else ret.res.shareUrl
                )
            }

            else -> return
        }
    }

    /**
     * Requests a rank link for one candidate and shares it. It sends the chart, period, sector,
     * candidate id, a rank class, the vote total and the gap, so the server receives both the
     * numbers and the og strings.
     */
    private suspend fun performChartDetailShare(
        shareButtonClickType: String,
        groupChart: GroupChart,
        yearMonth: String,
        sectorId: String,
        voteCandidate: VoteCandidate,
        ogTitle: String,
        ogDescription: String,
        candidateImgUrl: String?,
        activity: FragmentActivity,
        isRank1: Boolean,
        celebName: String,
        formattedStartAt: String,
        formattedEndAt: String,
        rank: String,
        gap: String
    ) {
        // The rank class sent is "1" for first place and "2" for any other rank. For example, rank
        // "1" sends "1" and rank "7" sends "2". The vote total is converted to a string.
        val ret = ApiProc.genChartRankLinkInfo(
            shareButtonClickType,
            groupChart.id,
            yearMonth,
            sectorId,
            voteCandidate.id,
            if (isRank1) "1" else "2",
            voteCandidate.voteTotalCount.toString(),
            gap,
            ogTitle,
            ogDescription,
            candidateImgUrl
        )
        if (ret.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        when (shareButtonClickType) {

            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // Same share-server URL shape as performChartShare, with the origin "detail_share"
                // and the candidate image.
                val shareUrl = LinkMgr.buildTestShareServerUrl(
                    activity,
                    "detail_share",
                    shareButtonClickType,
                    ogTitle,
                    activity.getString(
                        R.string.chart_detailshare_og_desc,
                        groupChart.id,
                        BuildConfig.VERSION_NAME,
                        yearMonth,
                        sectorId
                    ),
                    candidateImgUrl,
                    additionalShareParams = "&url=${ret.res.shareUrl}"
                )
                LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)

                // rank must parse as a decimal Int, or toInt throws NumberFormatException inside
                // the coroutine. Worked cases: rank "150" gives the invite button title, and rank
                // "100" gives the chart-rank title with the celeb name.
                val buttonTitle = if (rank.toInt() > 100) {
                    activity.getString(R.string.invi_dialog_kakao) // 초대유도
                } else {
                    activity.getString(R.string.chart_chartdetail_share_ostitle, celebName) // 몇위
                }

                // A null candidateImgUrl falls back to the default image. The card links to the
                // generated shareUrl.
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    ogDescription,
                    candidateImgUrl ?: DEFAULT_IMAGE_URL,
                    buttonTitle = buttonTitle,
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * Generates an event link from the event id and locale, then shares it through Kakao or copies
     * it.
     */
    private suspend fun performEventShare(
        shareButtonClickType: String,
        event: Event,
        ogTitle: String,
        ogDescription: String,
        bannerImage: String,
        activity: FragmentActivity,
        formattedStartAt: String,
        formattedEndAt: String
    ) {
        val ret = ApiProc.genEventShareUrl(
            shareButtonClickType,
            event.id,
            event.locale
        )
        if (ret.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        when (shareButtonClickType) {

            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // The extra parameters put the event id before the url. The description is
                // formatted from the raw startedAt and finishedAt strings, not from the formatted
                // dates.
                val shareUrl = LinkMgr.buildTestShareServerUrl(
                    activity,
                    "event_share",
                    shareButtonClickType,
                    ogTitle,
                    activity.getString(
                        R.string.event_share_og_text,
                        event.startedAt,
                        event.finishedAt
                    ),
                    bannerImage,
                    additionalShareParams =
                    "&event-id=${event.id}" +
                            "&url=${ret.res.shareUrl}"
                )
                LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)

                // The og title doubles as the button title, and the description repeats the event
                // text built for the share-server URL.
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    activity.getString(R.string.event_share_og_text, event.startedAt, event.finishedAt),
                    bannerImage,
                    buttonTitle = ogTitle
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * Generates a vote link from the vote id and locale. Its structure matches performEventShare,
     * with the vote text resource and the raw start and end strings.
     */
    private suspend fun performVoteShare(
        shareButtonClickType: String,
        voteDetail: VoteDetail,
        ogTitle: String,
        ogDescription: String,
        bannerImage: String,
        activity: FragmentActivity,
        formattedStartAt: String,
        formattedEndAt: String
    ) {
        val ret = ApiProc.genVoteShareUrl(
            shareButtonClickType,
            voteDetail.id,
            voteDetail.locale
        )
        if (ret.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        when (shareButtonClickType) {

            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // Origin "vote_share". The description is built from voteDetail.startAt and endAt
                // as they arrive, and the generated link is appended as the url parameter.
                val shareUrl = LinkMgr.buildTestShareServerUrl(
                    activity,
                    "vote_share",
                    shareButtonClickType,
                    ogTitle,
                    activity.getString(
                        R.string.vote_votecertificate_share_og_text,
                        voteDetail.startAt,
                        voteDetail.endAt
                    ),
                    bannerImage,
                    additionalShareParams =
                    "&url=${ret.res.shareUrl}"
                )
                LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)
                // The card title and the button title are both ogTitle.
                doKakaoShare(
                    activity,
                    ret.res.shareUrl,
                    ogTitle,
                    activity.getString(
                        R.string.vote_votecertificate_share_og_text,
                        voteDetail.startAt,
                        voteDetail.endAt
                    ),
                    bannerImage,
                    buttonTitle = ogTitle
                )
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                LinkMgr.copyText2ClipboardForSystem(activity, ret.res.shareUrl)
            }

            else -> return
        }
    }

    /**
     * Generates an attendance link from the click type alone and then follows the same Kakao or
     * URL branching as the other link shares.
     */
    private suspend fun performAttendanceShare(
        isPopup: Boolean,
        shareButtonClickType: String,
        title: String,
        description: String,
        imageUrl: String,
        activity: FragmentActivity
    ) {
        val shareUrlRet = ApiProc.genAttendShareUrl(shareButtonClickType)
        if (shareUrlRet.res == null) {
            ToastEx.show(R.string.error_not_define)
            return
        }
        when (shareButtonClickType) {

            "SHARE_BUTTON_CLICK_TYPE_KAKAO" -> {
                // Origin "attend_share". The title, description and default image given by
                // shareAttendance are used for both the share-server URL and the Kakao card.
                val shareUrl = LinkMgr.buildTestShareServerUrl(
                    activity,
                    "attend_share",
                    shareButtonClickType,
                    title,
                    description,
                    imageUrl,
                    additionalShareParams =
                    "&url=${shareUrlRet.res.shareUrl}"
                )
                LinkMgr.copyText2ClipboardForSystem(activity, shareUrl)
                doKakaoShare(activity, shareUrlRet.res.shareUrl, title, description, imageUrl, buttonTitle = title)
            }

            "SHARE_BUTTON_CLICK_TYPE_URL" -> {
                // The URL type copies the generated link directly, without building a share-server
                // URL.
                LinkMgr.copyText2ClipboardForSystem(activity, shareUrlRet.res.shareUrl)
            }

            else -> return
        }
    }
}
