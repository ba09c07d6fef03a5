/*
 * Routes app links to screens and hands content to the system share sheet and clipboard. Each
 * public link entry point logs the link and passes it to processLink. processLink rewrites
 * custom-scheme share links into the https form, picks a destination from the path after the share
 * prefix, and then handles the system browser and system share actions on their own. Every
 * navigation goes through checkStackAndProcess, which either navigates in place when the main
 * screen is already in the back stack or restarts the app carrying the link. The rest builds share
 * URLs, requests a generated link as a one-value Flow, and starts share or clipboard actions.
 */
package com.soldelor.celebchamp.mgr

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exResponseDeepLinkProcessWithFlow
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.model.adjust.AdjustDeepLinkReq
import com.soldelor.celebchamp.model.adjust.AdjustError
import com.soldelor.celebchamp.net.AdjustNet
import com.soldelor.celebchamp.ui.common.ToastUIWebActivity
import com.soldelor.celebchamp.ui.login.TermsActivity
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterActivity
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingActivity
import com.soldelor.celebchamp.ui.side.AttendanceActivity
import com.soldelor.celebchamp.ui.side.EventActivity
import com.soldelor.celebchamp.ui.side.NoticeActivity
import com.soldelor.celebchamp.ui.side.invite.InviteActivity
import com.soldelor.celebchamp.ui.side.mission.MissionActivity
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.Utils
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no mutable state, so any screen may call it; each result depends only on the arguments and
 * on the other managers it reads.
 */
object LinkMgr {
    /**
     * pushLink, dynamicLink, linkFromIntent and webViewLink all funnel into processLink. They
     * differ only in the log line and in the isDynamicLink flag: true for push and dynamic links,
     * false for the other two.
     */
    fun pushLink(act: Activity, param: String, voteDetailPath: String? = null) {
        Logger.log("LinkMgr.pushLink. param:$param, voteDetailPath : $voteDetailPath")
        processLink(act, param, isDynamicLink = true, voteDetailPath)
    }

    fun dynamicLink(act: Activity, param: String, voteDetailPath: String? = null) {
        Logger.log("LinkMgr.dynamicLink. param:$param, voteDetailPath : $voteDetailPath")
        processLink(act, param, isDynamicLink = true, voteDetailPath)
    }

    fun linkFromIntent(act: Activity, param: String, voteDetailPath: String? = null) {
        Logger.loge("LinkMgr.linkFromIntent. param:$param, voteDetailPath : $voteDetailPath")
        processLink(act, param, isDynamicLink = false, voteDetailPath)
    }

    fun webViewLink(act: Activity, param: String, voteDetailPath: String? = null) {
        Logger.log("LinkMgr.webViewLink. param:$param, voteDetailPath : $voteDetailPath")
        processLink(act, param, isDynamicLink = false, voteDetailPath)
    }

    /**
     * Links that start with none of the four share or system prefixes are ignored without any log
     * beyond the first line. A matching link first goes through the path switch, then through the
     * browser and share checks, in that order.
     */
    private fun processLink(
        act: Activity,
        param: String,
        isDynamicLink: Boolean = false,
        voteDetailPath: String? = null
    ) {
        Logger.log("ADJUST_TEST LinkMgr.processLink. param : $param, voteDetailPath : $voteDetailPath")
        if (param.startsWith("fanvote://share/")
            || param.startsWith("fanvote://system/")
            || param.startsWith("https://app.fanvote.example/share/")
            || param.startsWith("https://app.fanvote.example/system/")
        ) {
            val urlString = param
                .substringBefore("?")
                .replace("fanvote://share/", "https://app.fanvote.example/share/")
            val path = urlString.substringAfter("https://app.fanvote.example/share/")
            // These cases match only the exact path. Deeper paths, or a trailing slash such as
            // "votes/", fall to the else branch.
            when (path) {
                "votes" -> {
                    gotoVoteTab(act, urlString)
                }

                "votes/finished" -> {
                    gotoVoteTabFinished(act, urlString)
                }

                "votes/ongoing" -> {
                    gotoVoteTabOngoing(act, urlString)
                }

                "charts" -> {
                    gotoChartTab(act, urlString)
                }

                "tv" -> {
                    gotoTvTab(act, urlString)
                }

                "tv/popular" -> {
                    gotoTvTabPopular(act, urlString)
                }

                "tv/recommend" -> {
                    gotoTvTabRecommend(act, urlString)
                }

                "goods" -> {
                    gotoShopTabGoods(act, urlString)
                }

                "free-reward" -> {
                    gotoShopTabFreeReward(act, urlString)
                }

                "home" -> {
                    gotoHomeTab(act, urlString)
                }

                "invite" -> {
                    gotoInvite(act, urlString)
                }

                "coupon-reg" -> {
                    gotoCouponRegister(act, urlString)
                }

                "myfanranking" -> {
                    gotoMyFanRanking(act, urlString)
                }

                "attendances" -> {
                    gotoAttendances(act, urlString)
                }

                "missions" -> {
                    gotoMissions(act, urlString)
                }

                "events" -> {
                    gotoEvents(act, urlString)
                }

                "announcements" -> {
                    gotoNotices(act, urlString)
                }

                "terms" -> {
                    gotoTerms(act, urlString)
                }
                else -> {
                    // The try covers the split indexing and any exception thrown by the goto
                    // helpers. A failure is logged and the link is dropped without user feedback.
                    try {
                        if (path.contains("/")) {
                            val pathParam = path.split("/")
                            when (pathParam[0]) {
                                "votes" -> {
                                    // Only vote detail forwards voteDetailPath, so it is the only
                                    // route that keeps that value across an app restart.
                                    gotoVoteDetail(act, urlString, pathParam[1], voteDetailPath)
                                }

                                "charts" -> {
                                    // The whole normalized link is passed on so the chart screen
                                    // can read the sector from it, for example
                                    // "charts/fanvote/<year-month>/".
                                    gotoChartSpecificSector(act, urlString)
                                }

                                "events" -> {
                                    gotoEventDetail(act, urlString, pathParam[1])
                                }

                                "announcements" -> {
                                    gotoNoticeDetail(act, urlString, pathParam[1])
                                }

                                "home" -> {
                                    // "home/<code>" goes to the three-argument gotoInvite, which
                                    // receives the second segment as inviteCode.
                                    gotoInvite(act, urlString, pathParam[1])
                                }

                                else -> {}
                            }
                        }
                    } catch (t: Throwable) {
                        Logger.loge("webViewLink.pathParam error. e:$t")
                    }
                }
            }

            // This check runs after the path switch whatever its result. System links reach it
            // having matched nothing above.
            if (param.startsWith("https://app.fanvote.example/system/browser")
                || param.startsWith("fanvote://system/browser")
            ) {
                Logger.log("LinkMgr.processLink browser")
                val uri = Uri.parse(param)
                // getQueryParameter returns the decoded value, so an encoded target URL arrives
                // usable. When there is no url parameter, nothing happens.
                val urlString = uri.getQueryParameter("url")
                if (urlString != null) {
                    try {
                        // Offer wall URLs need a FragmentActivity. If act is not one, the cast
                        // throws ClassCastException, which the catch below turns into the generic
                        // error toast.
                        if (urlString.startsWith("https://celeb.adiscope.com")) {
                            AdiscopeMgr.showOfferwallDetail(act as FragmentActivity, urlString, null, null)
                        } else {
                            val uriNew = Uri.parse(urlString).buildUpon()
                            // vote_detail_path is added only when the target is one of this app's
                            // own link domains and the value is non-empty. For example,
                            // ".../share/votes/9" with path "list" opens
                            // ".../share/votes/9?vote_detail_path=list".
                            if ((urlString.startsWith("fanvote://share/")
                                        || urlString.startsWith("https://app.fanvote.example/share/")
                                        || urlString.startsWith("https://links.fanvote.example/"))
                                && !voteDetailPath.isNullOrEmpty()
                            ) {
                                uriNew.appendQueryParameter("vote_detail_path", voteDetailPath)
                            }
                            val uri = uriNew.build()
                            Logger.loge("LinkMgr.processLink newUri : $uri")
                            // If no app can handle ACTION_VIEW for the URI, the exception is
                            // caught below and shown as the generic error toast.
                            act.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    } catch (e: Exception) {
                        ToastEx.show(R.string.error_not_define)
                        Logger.loge("LinkMgr.processLink browser error : $e")
                    }
                }
            } else if (param.startsWith("https://app.fanvote.example/system/share")
                || param.startsWith("fanvote://system/share")
            ) {
                val urlString = param.substringAfter("url=").substringBefore("&")
                val shareText = URLDecoder.decode(urlString, "UTF-8")
                shareTextUsingSystem(act, shareText)
            }
        }
    }

    /**
     * Returns a cold Flow: no request is sent until it is collected, and each collection sends a
     * new one. It emits exactly one value, the generated URL, or null when the call fails or
     * returns no URL.
     */
    fun createAdjustDynamicLink(
        campaign: String = "share",
        adgroup: String,
        creative: String,
        path: String,
        ogTitle: String,
        ogDesc: String,
        ogImageUrl: String
    ): Flow<String?> {
        // flowOn moves the request and the emit upstream onto the IO dispatcher, so collectors on
        // the main thread are not blocked.
        return flow {
            val headers = mapOf(
                "Content-Type" to "application/json",
                "Authorization" to "Bearer YOUR_ADJUST_API_TOKEN"
            )
            val cmpId =
                if (EnvironmentUtil.isDevMode()) "YOUR_ADJUST_DEV_APP_TOKEN" else "YOUR_ADJUST_APP_TOKEN"
            // When no user is loaded, an empty id is sent rather than aborting the request.
            val userId = MeMgr.userMe?.id ?: ""
            val url = "https://app-dev.fanvote.example/?target=fanvote://" +
                "https://app.fanvote.example/".substringAfter("https://") + path
            val data = AdjustDeepLinkReq(
                cmpId,
                campaign,
                adgroup,
                creative,
                path,
                path,
                true,
                userId,
                ogTitle,
                ogDesc,
                ogImageUrl,
                url
            )
            // firstOrNull takes only the first response from the helper flow, or null if the
            // helper emits nothing. The error and throwable callbacks only log, so failures
            // surface to the caller as a null URL.
            val result = exResponseDeepLinkProcessWithFlow({
                AdjustNet.adjustService.generateDeepLink(headers, data)
            }, {
            }, { adjustError: AdjustError? ->
                Logger.loge("ADJUST_TEST generateDeepLink onAdjustError : $adjustError")
            }, { throwable: Throwable ->
                Logger.loge("ADJUST_TEST generateDeepLink onThrowable : $throwable")
            }).firstOrNull()
            val urlString = result?.url
            emit(urlString)
        }
            .flowOn(Dispatchers.IO)
    }

    /**
     * A navigation performed with no main screen beneath it would leave the user with no screen to
     * go back to. Without the main screen in the stack, the app is restarted with the link
     * instead, and the action is not run here.
     */
    private fun checkStackAndProcess(
        act: Activity,
        link: String?,
        voteDetailPath: String? = null,
        action: () -> Unit
    ) {
        Logger.log("LinkMgr.checkStackAndProcess voteDetailPath : $voteDetailPath")
        if (Utils.haveMainInStackHistory(act)) {
            Logger.log("LinkMgr.checkStackAndProcess.now")
            action()
        } else {
            Logger.log("LinkMgr.checkStackAndProcess restartAppUsingLink, param : $link")
            // voteDetailPath is non-null here only when called from gotoVoteDetail; every other
            // helper restarts with null.
            Utils.restartAppUsingLink(act, link, voteDetailPath)
        }
    }

    /**
     * These are computed getters, so each read builds a fresh string. The links use the same paths
     * that processLink routes, so sharing and opening stay consistent.
     */
    val simpleLinkHome get() = "https://app.fanvote.example/share/home"
    val simpleLinkFreeCharge get() = "https://app.fanvote.example/share/free-reward"
    val simpleLinkInvite get() = "https://app.fanvote.example/share/invite"
    val simpleLinkVotesOnGoing get() = "https://app.fanvote.example/share/votes/ongoing"
    /**
     * The current year-month is read on every access. The trailing slash keeps the path in the
     * "charts/..." prefix branch, which routes to gotoChartSpecificSector rather than the plain
     * chart tab.
     */
    val simpleLinkCelebChampCharts get() = "https://app.fanvote.example/share/charts/fanvote/${DateUtil.currentYearMonth()}/"
    fun getSimpleLinkEventDetail(eventId: String) = "https://app.fanvote.example/share/events/$eventId"
    val simpleLinkShop get() = "https://app.fanvote.example/share/goods"

    private fun gotoVoteTab(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Vote)
        }
    }

    private fun gotoVoteTabFinished(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            // The third argument selects the sub-tab. For the vote tab, 1 is the finished list and
            // 0 the ongoing list; for TV, 1 is popular and 0 recommend.
            Utils.gotoMain(act, MainTab.Vote, 1)
        }
    }

    private fun gotoVoteTabOngoing(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Vote, 0)
        }
    }

    private fun gotoChartSpecificSector(act: Activity, link: String?) {
        Logger.log("ADJUST_TEST gotoChartSpecificSector param:$link")
        checkStackAndProcess(act, link) {
            // Passes the full link, unlike the plain chart tab, so the main screen can pick the
            // sector from its path.
            Utils.gotoMain(act, MainTab.Chart, null, link)
        }
    }

    private fun gotoChartTab(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Chart)
        }
    }

    private fun gotoTvTab(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Tv)
        }
    }

    private fun gotoTvTabPopular(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Tv, 1)
        }
    }

    private fun gotoTvTabRecommend(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Tv, 0)
        }
    }

    /**
     * Public, unlike its siblings, so other screens can open the goods sub-tab (index 0; free
     * reward is 1) with the same stack check.
     */
    fun gotoShopTabGoods(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Shop, 0)
        }
    }

    private fun gotoShopTabFreeReward(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Shop, 1)
        }
    }

    private fun gotoHomeTab(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            Utils.gotoMain(act, MainTab.Home)
        }
    }

    private fun gotoInvite(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, InviteActivity::class.java)
            act.startActivity(intent)
        }
    }

    /**
     * Overload for "home/<code>" links. It logs the code and opens the Home tab; the code is not
     * passed on.
     */
    private fun gotoInvite(act: Activity, link: String?, inviteCode: String?) {
        checkStackAndProcess(act, link) {
            Logger.logw("gotoInvite inviteCode : $inviteCode")
            Utils.gotoMain(act, MainTab.Home)
        }
    }

    private fun gotoCouponRegister(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, CouponRegisterActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoMyFanRanking(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, MyFanRankingActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoAttendances(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, AttendanceActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoMissions(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, MissionActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoEvents(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, EventActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoNotices(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, NoticeActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoTerms(act: Activity, link: String?) {
        checkStackAndProcess(act, link) {
            val intent = Intent(act, TermsActivity::class.java)
            act.startActivity(intent)
        }
    }

    private fun gotoVoteDetail(act: Activity, link: String?, id: String?, voteDetailPath: String? = null) {
        Logger.logw("LinkMgr gotoVoteDetail param:$link, id : $id, voteDetailPath : $voteDetailPath")
        checkStackAndProcess(act, link, voteDetailPath) {
            val intent = Intent(act, VoteDetailActivity::class.java)
            // Puts the vote id under "BUNDLE_ID" and the optional path under "vote_detail_path"; a
            // null path is stored as a null extra.
            intent.putExtra("BUNDLE_ID", id)
            intent.putExtra("vote_detail_path", voteDetailPath)
            act.startActivity(intent)
        }
    }

    private fun gotoEventDetail(act: Activity, link: String?, eventId: String) {
        checkStackAndProcess(act, link) {
            // Event and notice details open the same web screen, told apart by the kind string and
            // the id.
            ToastUIWebActivity.openWeb(act, "KIND_EVENT", eventId)
        }
    }

    private fun gotoNoticeDetail(act: Activity, link: String?, noticeId: String) {
        checkStackAndProcess(act, link) {
            ToastUIWebActivity.openWeb(act, "KIND_NOTICE", noticeId)
        }
    }

    /**
     * Any failure, such as no app accepting ACTION_SEND, is caught and shown as the generic error
     * toast. A null title is still put as an extra.
     */
    fun shareTextUsingSystem(act: Activity, text: String, title: String? = null) {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, title)
            }

            // A null chooser title lets the system use its default heading.
            act.startActivity(Intent.createChooser(intent, null))
        } catch (t: Throwable) {
            ToastEx.show(R.string.error_not_define)
            Logger.loge("shareTextUsingSystem error : $t")
        }
    }

    fun copyText2ClipboardForSystem(act: Activity, text: String) {
        // Overwrites whatever the primary clip held. There is no try here, so any exception from
        // the clipboard service reaches the caller.
        val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("share link", text))
    }

    /**
     * Puts the image address on the clipboard as a URI clip, so a paste target can fetch it.
     */
    fun importImageIntoClipboardForSystem(act: Activity, imageUrl: String) {
        val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // newRawUri does not ask a content resolver for a MIME type, so any string is accepted,
        // even one that is not a reachable image.
        clipboard.setPrimaryClip(ClipData.newRawUri("share image", Uri.parse(imageUrl)))
    }

    /**
     * Link to the share test page, which shows how a shared link previews. The OG values go in as
     * query parameters; additionalShareParams is appended as given ("&key=value…").
     */
    fun buildTestShareServerUrl(
        act: Activity,
        origin: String,
        clickType: String,
        ogTitle: String,
        ogDesc: String,
        imageUrl: String?,
        additionalShareParams: String = ""
    ): String {
        // appendQueryParameter encodes each value, and a null image becomes an empty og_image. The
        // package name tells the page which app built the link.
        return Uri.parse("https://app.fanvote.example/system/share-test").buildUpon()
            .appendQueryParameter("origin", origin)
            .appendQueryParameter("click_type", clickType)
            .appendQueryParameter("og_title", ogTitle)
            .appendQueryParameter("og_desc", ogDesc)
            .appendQueryParameter("og_image", imageUrl ?: "")
            .appendQueryParameter("package", act.packageName)
            .build().toString() + additionalShareParams
    }

    /**
     * The authority must match the provider declared for this app. FileProvider throws for files
     * outside its configured paths, which the catch turns into the error toast.
     */
    fun shareImageUsingSystem(act: Activity, imageFile: File, title: String? = null) {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                val uri = FileProvider.getUriForFile(
                    act,
                    "com.soldelor.celebchamp.provider",
                    imageFile
                )
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TITLE, title)
                type = "image/*"
            }
            act.startActivity(Intent.createChooser(intent, null))
        } catch (t: Throwable) {
            ToastEx.show(R.string.error_not_define)
            Logger.loge("shareImageUsingSystem error : $t")
        }
    }

    /**
     * Sends one ACTION_SEND carrying both the text and the image stream, so the receiving app gets
     * the text alongside the image.
     */
    fun shareImageAndText(
        act: Activity,
        text: String,
        imageFile: File,
        title: String? = null
    ) {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
                // Uses the same provider authority as shareImageUsingSystem. An unshareable file
                // path throws here and ends in the generic error toast.
                val uri = FileProvider.getUriForFile(
                    act,
                    "com.soldelor.celebchamp.provider",
                    imageFile
                )
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TITLE, title)
                type = "image/*"
            }
            act.startActivity(Intent.createChooser(intent, null))
        } catch (t: Throwable) {
            ToastEx.show(R.string.error_not_define)
            Logger.loge("shareImageUsingSystem error : $t")
        }
    }

}
