/*
 * Declares the backend's HTTP API as a Retrofit interface, from which Retrofit builds the
 * implementation at runtime. Each method maps to one request, and its parameters supply the path
 * segments, query, form fields, headers or JSON body. Most calls are suspend functions returning
 * Response<T>, so a non-2xx status comes back as a Response to inspect rather than an exception,
 * while transport failures still throw. Two methods instead return Call, which the caller must
 * execute or enqueue itself, so they can run from code outside a coroutine. Several endpoints are
 * declared more than once with different models, so the Kotlin method chosen decides what is sent
 * or parsed.
 */
package com.soldelor.celebchamp.net

import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.Health
import com.soldelor.celebchamp.model.UpdateToken
import com.soldelor.celebchamp.model.abuse.AbuseDataReq
import com.soldelor.celebchamp.model.abuse.AbuseUser
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.ChartShare
import com.soldelor.celebchamp.model.chart.ChartStatisticsDayItem
import com.soldelor.celebchamp.model.chart.ChartStatisticsInfo
import com.soldelor.celebchamp.model.chart.ChartStatisticsMonthItem
import com.soldelor.celebchamp.model.chart.ChartVoteDetail
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.chart.WinnerHistory
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.comment.Report
import com.soldelor.celebchamp.model.common.Code
import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.model.coupon.CouponCode
import com.soldelor.celebchamp.model.home.Home
import com.soldelor.celebchamp.model.home.Promotion
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.invite.ValidateInviteCode
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.misc.PushSettingAdminReq
import com.soldelor.celebchamp.model.misc.PushSettingAllServiceReq
import com.soldelor.celebchamp.model.misc.PushSettingCelebReq
import com.soldelor.celebchamp.model.misc.PushSettingExpireFreeRoseReq
import com.soldelor.celebchamp.model.misc.PushSettingNightTimeReq
import com.soldelor.celebchamp.model.misc.PushSettingReceiveBonusRoseReq
import com.soldelor.celebchamp.model.misc.SetCelebReq
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.model.misc.UserGoodsDetail
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.UserMissionResult
import com.soldelor.celebchamp.model.my.AttendanceInfo
import com.soldelor.celebchamp.model.my.MarketingPushReq
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.RoseHistory
import com.soldelor.celebchamp.model.my.SetNicknameReq
import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.model.my.UserQuata
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.model.rank.FanRankingTop10
import com.soldelor.celebchamp.model.rank.TextRollingDisplay
import com.soldelor.celebchamp.model.rv.RewardAmount
import com.soldelor.celebchamp.model.side.Event
import com.soldelor.celebchamp.model.side.EventDetail
import com.soldelor.celebchamp.model.side.Notice
import com.soldelor.celebchamp.model.side.NoticeDetail
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteDetail
import com.soldelor.celebchamp.model.vote.VoteRequest
import com.soldelor.celebchamp.model.vote.VoteResult
import com.soldelor.celebchamp.model.vote.VotesFilter
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL carries; the version prefix is written into each path literally.
 */
interface CelebService {
    @GET("/v2/health")
    suspend fun getHealth(): Response<Health>

    @FormUrlEncoded
    @POST("/v2/auth/{kind}")
    suspend fun postAuth(
        @Path("kind") kind: String,
        @Field("id") id: String?,
        @Field("email") email: String,
        @Field("token") fcmToken: String
    ): Response<AuthResult>

    /**
     * Returns a Call instead of suspending, so it can be run with execute() on the calling thread
     * where no coroutine is available. Nothing is sent until the Call is executed, and the caller
     * supplies the whole Authorization header value.
     */
    @POST("/v2/auth/token")
    fun postTokenRefreshSync(
        @Header("Authorization") authorization: String
    ): Call<UpdateToken>

    /**
     * Response<Void> has no parsed body, so the outcome is read from the status code alone.
     */
    @PUT("/v2/auth/logout")
    suspend fun putLogout(): Response<Void>

    @FormUrlEncoded
    @PUT("/v2/pushes/users/me")
    suspend fun putPushToken(
        @Field("token") token: String
    ): Response<Void>

    /**
     * Same endpoint and model as getCandidatesEx further down, so the two return identical data.
     */
    @GET("/v2/votes/{voteId}/candidates")
    suspend fun getCandidates(
        @Path("voteId") voteId: String
    ): Response<List<VoteCandidate>>

    @GET("/v2/votes/{voteId}/candidates/users/me")
    suspend fun getCertifications(
        @Path("voteId") voteId: String
    ): Response<List<Certification>>

    /**
     * Posts to the v1 path with a Certification body, while postVotesCandidateEx posts to the v2
     * path with a VoteRequest; the method a caller picks decides which version is hit.
     */
    @POST("/v1/votes/{voteId}/candidates/{candidateId}")
    suspend fun postVotesCandidate(
        @Path("voteId") voteId: String,
        @Path("candidateId") candidateId: String,
        @Body certification: Certification
    ): Response<Void>

    /**
     * Both ids are path segments, so each value is percent-encoded and cannot add extra segments
     * to the route.
     */
    @PATCH("/v2/votes/feedbacks/{feedbackId}/{feedbackType}")
    suspend fun patchFeedback(
        @Path("feedbackId") feedbackId: String,
        @Path("feedbackType") feedbackType: String
    ): Response<Void>

    @GET("/v2/home")
    suspend fun getHome(): Response<Home>

    /**
     * The query name holds a hyphen and is sent exactly as annotated, e.g. ?year-month=<value>.
     */
    @GET("/v2/shares")
    suspend fun getShare(
        @Query("year-month") yearMonth: String
    ): Response<ChartShare>

    @GET("/v2/celebs")
    suspend fun getCelebs(): Response<List<Celeb>>

    @GET("/v2/group-charts")
    suspend fun getGroupCharts(): Response<List<GroupChart>>

    @GET("/v2/group-charts/{groupChartId}/charts")
    suspend fun getChartMonthInfo(
        @Path("groupChartId") groupChartId: String,
        @Query("year-month") yearMonth: String
    ): Response<ChartMonthInfo>

    /**
     * Returns a list of lists, so the JSON body must be an array of arrays of WinnerHistory
     * objects.
     */
    @GET("/v2/group-charts/{groupChartId}/winner-history")
    suspend fun getGroupChartWinnerHistory(
        @Path("groupChartId") groupChartId: String
    ): Response<List<List<WinnerHistory>>>

    @GET("/v2/charts/{chartId}/sectors")
    suspend fun getChartSectors(
        @Path("chartId") chartId: String
    ): Response<List<ChartSector>>

    @GET("/v2/charts/{chartId}")
    suspend fun getChartDetail(
        @Path("chartId") chartId: String
    ): Response<ChartDetail>

    /**
     * Same path as getVote; this variant parses the body as ChartVoteDetail, the other as
     * VoteDetail.
     */
    @GET("/v2/votes/{voteId}")
    suspend fun getChartVote(
        @Path("voteId") voteId: String
    ): Response<ChartVoteDetail>

    /**
     * Same path as getVoteResult, parsed here as ChartVoteResult instead of VoteResult.
     */
    @GET("/v2/votes/results/{resultId}")
    suspend fun getChartVoteResult(
        @Path("resultId") resultId: String
    ): Response<ChartVoteResult>

    /**
     * Kotlin default arguments let callers omit namespace: getChartStatisticsInfo(namespaceId =
     * "n1", celebId = "c1") requests /v2/statistics/group-chart/n1/celebs/c1/info. Retrofit sees
     * only the final argument values.
     */
    @GET("/v2/statistics/{namespace}/{namespaceId}/celebs/{celebId}/info")
    suspend fun getChartStatisticsInfo(
        @Path("namespace") namespace: String = "group-chart",
        @Path("namespaceId") namespaceId: String,
        @Path("celebId") celebId: String
    ): Response<ChartStatisticsInfo>

    /**
     * Defaults to the sector namespace, unlike the info call above, which defaults to group-chart;
     * pass namespace explicitly when both calls must address the same namespace.
     */
    @GET("/v2/statistics/{namespace}/{namespaceId}/celebs/{celebId}/history")
    suspend fun getChartStatisticsHistory(
        @Path("namespace") namespace: String = "sector",
        @Path("namespaceId") namespaceId: String,
        @Path("celebId") celebId: String
    ): Response<List<ChartStatisticsMonthItem>>

    /**
     * Also defaults to sector, and adds the year-month query to the statistics path.
     */
    @GET("/v2/statistics/{namespace}/{namespaceId}/celebs/{celebId}/daily")
    suspend fun getChartStatisticsDaily(
        @Path("namespace") namespace: String = "sector",
        @Path("namespaceId") namespaceId: String,
        @Path("celebId") celebId: String,
        @Query("year-month") yearMonth: String
    ): Response<List<ChartStatisticsDayItem>>

    /**
     * Unlike the statistics calls, the fan-ranking calls have no namespace default, so callers
     * must always pass both segments.
     */
    @GET("/v2/fan-rankings/{namespace}/{namespaceId}")
    suspend fun getFanRankingTop10(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String
    ): Response<FanRankingTop10>

    @GET("/v2/fan-rankings/{namespace}/{namespaceId}/users/me")
    suspend fun getFanRankingCandidateList(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String
    ): Response<List<FanRankingCandidate>>

    @GET("/v2/fan-rankings/{namespace}/{namespaceId}/certificate")
    suspend fun getFanRankingCertificate(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String
    ): Response<FanRankingCertificate>

    @GET("/v2/promotions/{category}/{type}")
    suspend fun getPromotions(
        @Path("category") category: String,
        @Path("type") type: String
    ): Response<List<Promotion>>

    @GET("/v2/attendances")
    suspend fun getAttendanceInfo(
        @Query("year-month") yearMonth: String?
    ): Response<AttendanceInfo>

    /**
     * The date goes in the year-month-date query, and the POST carries an empty body.
     */
    @POST("/v2/attendances")
    suspend fun postAttendance(
        @Query("year-month-date") date: String
    ): Response<Void>

    /**
     * Cursor paging: take sets the page size, and because cursor is non-null it is always appended
     * to the query.
     */
    @GET("/v2/announcements")
    suspend fun getNotices(
        @Query("take") take: Int,
        @Query("cursor") cursor: String
    ): Response<List<Notice>>

    @GET("/v2/announcements/{id}")
    suspend fun getNotice(
        @Path("id") id: String
    ): Response<NoticeDetail>

    @GET("/v2/events")
    suspend fun getEvents(
        @Query("take") take: Int,
        @Query("cursor") cursor: String
    ): Response<List<Event>>

    @GET("/v2/events/{id}")
    suspend fun getEvent(
        @Path("id") id: String
    ): Response<EventDetail>

    /**
     * The nickname goes into the path, and Retrofit percent-encodes path values, so spaces or a
     * slash in a nickname stay inside this one segment instead of changing the route.
     */
    @GET("/v2/users/nickname/{nickname}")
    suspend fun getValidateNickname(
        @Path("nickname") nickname: String
    ): Response<Code>

    @GET("/v2/invites/users/me")
    suspend fun getInviteCode(): Response<InviteCode>

    /**
     * The invite code is a path segment, and the POST sends no body.
     */
    @POST("/v2/invites/{inviteCode}")
    suspend fun postInviteCode(
        @Path("inviteCode") inviteCode: String
    ): Response<Void>

    @GET("/v2/invites/code/{inviteCode}")
    suspend fun getValidateInviteCode(
        @Path("inviteCode") inviteCode: String
    ): Response<ValidateInviteCode>

    @GET("/v2/invites/reward-status")
    suspend fun getInviteRewardState(): Response<InviteRewardState>

    /**
     * Sent as a POST with no body; the reply is parsed as InappGoods.Reward.
     */
    @POST("/v2/invites/claim-reward")
    suspend fun getReceiveInviteReward(): Response<InappGoods.Reward>

    @PUT("/v2/abuses")
    suspend fun putAbuses(
        @Body abuseData: AbuseDataReq
    ): Response<Void>

    @GET("/v2/abuses/users/me")
    suspend fun getAbuses(): Response<AbuseUser>

    /**
     * attemptULID is dropped from the query when null, while namespace, serviceId and type are
     * always sent, e.g. ?namespace=a&serviceId=b&type=c.
     */
    @GET("/v2/quotas/users/me")
    suspend fun getQuata(
        @Query("namespace") namespace: String,
        @Query("serviceId") serviceId: String,
        @Query("type") type: String,
        @Query("attemptULID") attemptULID: String?
    ): Response<UserQuata>

    /**
     * Users
     */

    @GET("/v2/users/me")
    suspend fun getUserMe(): Response<UserMe>

    /**
     * DELETE on the same resource that getUserMe reads; no body is sent or parsed.
     */
    @DELETE("/v2/users/me")
    suspend fun deleteWithdraw(): Response<Void>

    /**
     * patchNickname, patchTerms and patchMarketingPushReq all PATCH /v2/users/me; only the body
     * type differs, so each request carries just the fields its model serializes.
     */
    @PATCH("/v2/users/me")
    suspend fun patchNickname(@Body body: SetNicknameReq): Response<Void>

    @PATCH("/v2/users/me")
    suspend fun patchTerms(@Body body: TermsReq): Response<Void>

    @PATCH("/v2/users/me")
    suspend fun patchMarketingPushReq(@Body body: MarketingPushReq): Response<Void>

    /**
     * No request body is declared, so this POST sends only the path segment and the type query;
     * the reply is deserialized into an untyped Any.
     */
    @POST("/v2/image/{service}")
    suspend fun postImage(
        @Path("service") service: String,
        @Query("type") serviceUse: String
    ): Response<Any>

    @GET("/v2/user-celebs/users/me")
    suspend fun getMyCelebs(): Response<List<Celeb>>

    /**
     * POST and PATCH on this path take the same SetCelebReq body and differ only in HTTP method.
     */
    @POST("/v2/user-celebs/users/me")
    suspend fun postMyCelebs(@Body body: SetCelebReq): Response<Void>

    @PATCH("/v2/user-celebs/users/me")
    suspend fun patchMyCelebs(@Body body: SetCelebReq): Response<Void>

    @GET("/v2/text-rolling/celebs/{celebId}")
    suspend fun getTextRollingDisplay(
        @Path("celebId") celebId: String
    ): Response<TextRollingDisplay>

    @GET("/v2/currencys/aggregates/users/me")
    suspend fun getUserRoseAmount(): Response<RoseAmount>

    /**
     * The purchase JSON is sent as a single form field named originalJson.
     */
    @FormUrlEncoded
    @POST("/v2/purchases/store/google")
    suspend fun postPurchaseReceipt(
        @Field("originalJson") originalJson: String
    ): Response<Void>

    /**
     * Same endpoint and field as postPurchaseReceipt, but returns a Call so the receipt can be
     * sent synchronously from non-suspending code; retrofit2.Call is the same type as the imported
     * Call.
     */
    @FormUrlEncoded
    @POST("/v2/purchases/store/google")
    fun postPurchaseReceiptSync(
        @Field("originalJson") originalJson: String
    ): retrofit2.Call<Void>

    /**
     * All three query values are required and always sent.
     */
    @GET("/v2/goods")
    suspend fun getInappGoods(
        @Query("platform") platform: String,
        @Query("type") type: String,
        @Query("take") take: Int
    ): Response<List<InappGoods>>

    @GET("/v2/user-goods")
    suspend fun getUserGoodList(
        @Query("type") type: String
    ): Response<List<UserGoods>>

    @GET("/v2/user-goods/{id}")
    suspend fun getUserGoods(
        @Path("id") id: String
    ): Response<UserGoodsDetail>

    @DELETE("/v2/user-goods-temp/{id}")
    suspend fun deleteUserGoods(
        @Path("id") id: String
    ): Response<Void>

    /**
     * method, take and cursor are all non-null, so every request carries the full paging query.
     */
    @GET("/v2/currencys/users/me")
    suspend fun getUserRoseHistory(
        @Query("method") method: String,
        @Query("take") take: Int,
        @Query("cursor") cursor: String
    ): Response<List<RoseHistory>>

    /**
     * The fixed method=ADD query is part of the relative URL; Retrofit keeps that static query and
     * fills only {id}, which it allows because the query part holds no placeholder.
     */
    @GET("/v2/currencys/users/me/recent/{id}?method=ADD")
    suspend fun getRecentReward(
        @Path("id") id: String
    ): Response<RewardAmount>

    /**
     * The coupon code goes in the JSON body, and the reply is parsed as a RoseAmount.
     */
    @POST("/v2/coupons/exchange")
    suspend fun postExchangeCoupon(
        @Body code: CouponCode
    ): Response<RoseAmount>

    /**
     * Response<Void> discards any body, so the caller gets only the status code of this lookup.
     */
    @GET("/v2/coupons/users/me")
    suspend fun getCouponUserMe(): Response<Void>

    @GET("/v2/coupons/banner")
    suspend fun getCouponBanner(): Response<CouponBanner>

    @GET("/v2/pushes/users/me")
    suspend fun getPushSetting(): Response<PushSetting>

    /**
     * Six methods PATCH this same path, each with its own request model, so the body type decides
     * which settings a request carries.
     */
    @PATCH("/v2/pushes/users/me")
    suspend fun patchPushSettingAdmin(@Body body: PushSettingAdminReq): Response<Void>

    @PATCH("/v2/pushes/users/me")
    suspend fun patchPushSettingAll(@Body body: PushSettingAllServiceReq): Response<Void>

    @PATCH("/v2/pushes/users/me")
    suspend fun patchPushSettingCeleb(@Body body: PushSettingCelebReq): Response<Void>

    @PATCH("/v2/pushes/users/me")
    suspend fun patchPushSettingNightTime(@Body body: PushSettingNightTimeReq): Response<Void>

    @PATCH("/v2/pushes/users/me")
    suspend fun patchPushSettingReceiveBonusRose(@Body body: PushSettingReceiveBonusRoseReq): Response<Void>

    @PATCH("/v2/pushes/users/me")
    suspend fun patchPushSettingExpireFreeRose(@Body body: PushSettingExpireFreeRoseReq): Response<Void>

    /**
     * POST to the same path that getUserGoods reads with GET; the reply is parsed as
     * InappGoods.Reward.
     */
    @POST("/v2/user-goods/{id}")
    suspend fun postReceiveBonusRose(
        @Path("id") id: String
    ): Response<InappGoods.Reward>

    @POST("/v2/reports/{namespace}/{namespaceId}")
    suspend fun postReport(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String,
        @Body body: Report
    ): Response<Void>

    /**
     * take and cursor default to null and are then left out of the query, so a first call can pass
     * only the namespace pair.
     */
    @GET("/v2/reports/{namespace}/{namespaceId}")
    suspend fun getReportList(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String,
        @Query("take") take: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Response<List<Report>>

    @GET("/v2/comments/{namespace}/{namespaceId}/info")
    suspend fun getCommentInfo(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String
    ): Response<Comment>

    /**
     * Here take and cursor are required, unlike the optional pair in getReportList.
     */
    @GET("/v2/comments/{namespace}/{namespaceId}/list")
    suspend fun getCommentList(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String,
        @Query("take") take: Int,
        @Query("cursor") cursor: String
    ): Response<List<Comment>>

    @GET("/v2/comments/{id}")
    suspend fun getComment(
        @Path("id") id: String
    ): Response<Comment>

    /**
     * Sends the Comment model as the JSON body and parses the reply as Code.
     */
    @POST("/v2/comments/{namespace}/{namespaceId}")
    suspend fun postComment(
        @Path("namespace") namespace: String,
        @Path("namespaceId") namespaceId: String,
        @Body body: Comment
    ): Response<Code>

    @DELETE("/v2/comments/{id}")
    suspend fun deleteComment(
        @Path("id") id: String
    ): Response<Void>

    @GET("/v2/missions/users/me")
    suspend fun getUserMission(): Response<UserMission>

    @GET("/v2/missions/users/me/result")
    suspend fun getUserMissionResult(): Response<UserMissionResult>

    /**
     * Pages with page-count and page-number, unlike the take/cursor paging of getVotes below.
     */
    @GET("/v2/votes/users/me")
    suspend fun getUserVotes(
        @Query("page-count") count: Int,
        @Query("page-number") number: Int,
        @Query("type") type: String
    ): Response<List<Vote>>

    /**
     * filter, sort and rewardRegistered are optional; each null one is omitted, and a non-null
     * Boolean is sent as true or false.
     */
    @GET("/v2/votes")
    suspend fun getVotes(
        @Query("take") take: Int,
        @Query("cursor") cursor: String,
        @Query("type") type: String,
        @Query("filter") filter: String? = null,
        @Query("sort") sort: String? = null,
        @Query("rewardRegistered") rewardRegistered: Boolean? = null
    ): Response<List<Vote>>

    @GET("/v2/votes/filters")
    suspend fun getVotesFilters(
        @Query("type") type: String
    ): Response<List<VotesFilter>>

    /**
     * The celeb id fills the path, and the reply is a plain list of Vote objects.
     */
    @GET("/v2/celebs/{celebId}/votes")
    suspend fun getOngoingVoteUsingCeleb(
        @Path("celebId") celebId: String
    ): Response<List<Vote>>

    @GET("/v2/votes/{voteId}/candidates")
    suspend fun getCandidatesEx(
        @Path("voteId") voteId: String
    ): Response<List<VoteCandidate>>

    /**
     * The v2 voting call, with a VoteRequest body instead of the Certification used by
     * postVotesCandidate.
     */
    @POST("/v2/votes/{voteId}/candidates/{candidateId}")
    suspend fun postVotesCandidateEx(
        @Path("voteId") voteId: String,
        @Path("candidateId") candidateId: String,
        @Body body: VoteRequest
    ): Response<Void>

    /**
     * Same endpoint and model as getCertifications.
     */
    @GET("/v2/votes/{voteId}/candidates/users/me")
    suspend fun getCertificationsEx(
        @Path("voteId") voteId: String
    ): Response<List<Certification>>

    @GET("/v2/votes/{voteId}")
    suspend fun getVote(
        @Path("voteId") voteId: String
    ): Response<VoteDetail>

    @GET("/v2/votes/results/{resultId}")
    suspend fun getVoteResult(
        @Path("resultId") resultId: String
    ): Response<VoteResult>

    /**
     * API_VERSION is not read by any path here; the paths hardcode /v2, and /v1 for
     * postVotesCandidate, so changing the constant does not move these requests.
     */
    companion object {
        const val API_VERSION = "v2"
    }
}
