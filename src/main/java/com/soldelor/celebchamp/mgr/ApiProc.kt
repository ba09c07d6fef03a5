/*
 * Every public gen function maps its arguments to an adgroup name and an app path and ends in
 * makeLink. The certificate variants first go through makeCertificate, which uploads the image and
 * returns a null result when no URL comes back. ShareGenResult carries the outcome, so callers
 * test res. Most functions return a ShareGen, while the two fan-ranking invite functions reshape
 * it into a ShareLinkInfo.
 */
package com.soldelor.celebchamp.mgr

import com.soldelor.celebchamp.ext.exImageUpload
import com.soldelor.celebchamp.net.CNet
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

/**
 * Makes the links and images that ShareMgr shares. A certificate image is uploaded first (image
 * service "share"), then an Adjust short link is made for the app path the share opens. res is
 * null when the link could not be made; for certificates also when the upload failed.
 */
object ApiProc {

    class ShareGenResult<T>(val res: T?)

    /**
     * shareUrl is the short link; shareUrlOrigin the plain app link it stands for.
     */
    data class ShareGen(
        val imgUrl: String?,
        val shareUrl: String,
        val shareUrlOrigin: String
    )

    data class ShareLinkInfo(
        val appsflyerOneLinkUrl: String?,
        val branchlUrl: String?
    )

    private const val APP_LINK_BASE = "https://app.fanvote.example/"

    /**
     * Picks the creative tag from the click type: with adgroup chart, the one matched click type
     * gives chart_k, and any other value, including an empty string, gives chart_u.
     */
    private fun creative(adgroup: String, clickType: String) =
        if (clickType == "SHARE_BUTTON_CLICK_TYPE_KAKAO") "${adgroup}_k" else "${adgroup}_u"

    private suspend fun makeLink(
        adgroup: String,
        clickType: String,
        path: String,
        imgUrl: String? = null,
        ogTitle: String = "",
        ogDesc: String = ""
    ): ShareGenResult<ShareGen> {
        // firstOrNull takes only the first emitted link and returns null if the flow completes
        // without emitting; the og image falls back to an empty string when imgUrl is null.
        val shareUrl = LinkMgr.createAdjustDynamicLink(
            adgroup = adgroup,
            creative = creative(adgroup, clickType),
            path = path,
            ogTitle = ogTitle,
            ogDesc = ogDesc,
            ogImageUrl = imgUrl ?: ""
        ).firstOrNull()
        // A null or empty link yields a null res, so a ShareGen is never built without a short
        // link. shareUrlOrigin is APP_LINK_BASE with the path appended, for example with
        // share/votes/42 at the end.
        return ShareGenResult(
            if (shareUrl.isNullOrEmpty()) null else ShareGen(imgUrl, shareUrl, APP_LINK_BASE + path)
        )
    }

    private suspend fun makeCertificate(
        file: File,
        adgroup: String,
        clickType: String,
        path: String
    ): ShareGenResult<ShareGen> {
        // Uploads under the share image type with the file's extension; the error callback only
        // logs, and the result is read for its first URL.
        val imgUrl = exImageUpload(file, {
            CNet.svc.postImage("share", file.extension)
        }, {
            Logger.logw("SHARE_TEST ApiProc image upload onError $it")
        }).firstOrNull()
        // Stops before link creation, so a failed upload never yields a link without an image.
        if (imgUrl.isNullOrEmpty()) {
            return ShareGenResult(null)
        }
        return makeLink(adgroup, clickType, path, imgUrl)
    }

    /**
     * The path embeds all three ids in order: groupChartId g1, yearMonth ym and sectorId s2 give
     * share/charts/g1/ym/s2.
     */
    suspend fun genChartCertificate(
        file: File,
        clickType: String,
        groupChartId: String,
        yearMonth: String,
        sectorId: String
    ) = makeCertificate(file, "chart_certi", clickType, "share/charts/$groupChartId/$yearMonth/$sectorId")

    /**
     * Uses the same share/votes path as genVoteSupportCertificate; only the adgroup differs.
     */
    suspend fun genVoteFanRankingCertificate(file: File, clickType: String) =
        makeCertificate(file, "vote_fan_certi", clickType, "share/votes")

    suspend fun genChartFanRankingCertificate(file: File, clickType: String) =
        makeCertificate(file, "chart_fan_certi", clickType, "share/charts")

    suspend fun genFanRankingCertificate(file: File, clickType: String, categoryId: Int?, myRank: Int?) =
        makeCertificate(file, "my_fan_certi", clickType, "share/myfanranking")

    suspend fun genVoteSupportCertificate(file: File, clickType: String) =
        makeCertificate(file, "vote_certi", clickType, "share/votes")

    suspend fun genChartShareLinkInfo(
        clickType: String,
        groupChartId: String,
        yearMonth: String,
        sectorId: String,
        ogTitle: String,
        ogDesc: String,
        imgUrl: String
    ) = makeLink("chart", clickType, "share/charts/$groupChartId/$yearMonth/$sectorId", imgUrl, ogTitle, ogDesc)

    suspend fun genChartRankLinkInfo(
        clickType: String,
        groupChartId: String,
        yearMonth: String,
        sectorId: String,
        candidateId: String,
        rankType: String,
        voteCount: String,
        gap: String,
        ogTitle: String,
        ogDesc: String,
        imgUrl: String?
    ) = makeLink("chart_rank", clickType, "share/charts/$groupChartId/$yearMonth/$sectorId/$candidateId", imgUrl, ogTitle, ogDesc)

    private suspend fun genFanRankingLinkInfo(adgroup: String, inviteCode: String?): ShareGenResult<ShareLinkInfo> {
        // The click type is empty, so the creative always ends in _u; a null or empty invite code
        // falls back to the share/invite path.
        val link = makeLink(adgroup, "", if (inviteCode.isNullOrEmpty()) "share/invite" else "share/home/$inviteCode").res
        // Maps the short link to appsflyerOneLinkUrl and the plain app link to branchlUrl.
        return ShareGenResult(link?.let { ShareLinkInfo(it.shareUrl, it.shareUrlOrigin) })
    }

    suspend fun genVoteFanRankingLinkInfo(inviteCode: String?) = genFanRankingLinkInfo("vote_fan_invi", inviteCode)

    suspend fun genChartFanRankingLinkInfo(inviteCode: String?) = genFanRankingLinkInfo("chart_fan_invi", inviteCode)

    suspend fun genCommonInviLink(
        clickType: String,
        inviteCode: String?,
        ogTitle: String,
        ogDesc: String,
        linkUrl: String?,
        imgUrl: String?,
        listUrl: String?,
        detailUrl: String?
    ) = makeLink(
        "invite",
        clickType,
        if (inviteCode.isNullOrEmpty()) "share/invite" else "share/home/$inviteCode",
        imgUrl,
        ogTitle,
        ogDesc
    )

    /**
     * An empty imgUrl becomes null, so makeLink sends an empty og image.
     */
    suspend fun genCommonShortLink(clickType: String, ogTitle: String, ogDesc: String, imgUrl: String) =
        makeLink("mission", clickType, "share/missions", imgUrl.ifEmpty { null }, ogTitle, ogDesc)

    /**
     * Relies on makeLink's defaults, so the og title, description and image are all sent empty.
     */
    suspend fun genEventShareUrl(clickType: String, eventId: String, locale: String?) =
        makeLink("event", clickType, "share/events/$eventId")

    suspend fun genVoteShareUrl(clickType: String, voteId: String, locale: String?) =
        makeLink("vote", clickType, "share/votes/$voteId")

    suspend fun genAttendShareUrl(clickType: String) =
        makeLink("attend", clickType, "share/attendances")
}
