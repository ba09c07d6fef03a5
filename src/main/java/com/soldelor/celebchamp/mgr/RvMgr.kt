/*
 * RvMgr looks up rewarded-video ad settings and the user's quota, caches the settings list and its
 * ETag in SPMgr, decides whether an ad may be shown, opens the roulette screen and polls for the
 * granted reward. validateRV calls checkAdRvConfigAndQuota, which calls requestAdRvConfig and then
 * requestQuota in that order. requestAdRvConfig needs ConfigMgr.config.adRvConfigUrl, so when that
 * URL is blank it first downloads and saves the app config. Callbacks and results run on
 * Dispatchers.IO.
 */
package com.soldelor.celebchamp.mgr

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exAdRvConfigsResponseProcessWithFlow
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.model.misc.AppConfig
import com.soldelor.celebchamp.model.my.UserQuata
import com.soldelor.celebchamp.model.rv.AdRvConfig
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.model.rv.RewardAmount
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.net.S3Network
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.util.EnvironmentUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object RvMgr {
    const val TAG = "[RV_TEST]"

    /**
     * Serves both as the per-request timeout for the reward lookup and as the minimum spacing
     * between reward polls.
     */
    const val TIME_OUT_MILLIS = 3000L
    /**
     * getRewardAmount sends at most this many reward requests before giving up.
     */
    const val MAX_RETRY_COUNT = 4

    /**
     * 특정 광고의 광고 설정 데이터와 유저 쿼타 데이터 정보를 차례로 조회함
     * @param rvUnitId RV 광고 유닛 ID
     * @param onSuccess 광고 설정 데이터 및/또는 유저 쿼타 조회 성공 콜백
     * @param onError 광고 설정 데이터 및/또는 유저 쿼타 조회 에러 콜백
     * @return 광고 유닛 ID, 광고 설정, 유저 쿼타 데이터 중 하나라도 없으면 null
     * */
    private suspend fun checkAdRvConfigAndQuota(
        rvUnitId: String,
        couponCode: String? = null,
        ulid: String? = null,   // 시간형 광고인 경우에만 쿼타 요청에 넘김
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ): AdRvData? = withContext(Dispatchers.IO) {
        // Takes the first list the config flow emits and picks the entry for this unit; it stays
        // null if the flow is empty, emits null, or has no matching unit.
        val adRvConfig = requestAdRvConfig(
            onSuccess = onSuccess,
            onError = onError
        ).firstOrNull()?.firstOrNull { it.unitId == rvUnitId }

        // An ad counts as time-based when it has no participation cap but has an interval, for
        // example capacity null and interval 600; capacity 5 makes it count-based.
        val isUseTime = adRvConfig?.let { config ->
            config.participationCapacity == null && config.intervalInSeconds != null
        } ?: false
        // The ulid reaches the quota request only for time-based ads.
        val quotaUlid = if (isUseTime) ulid else null
        val userQuota = requestQuota(
            rvUnitId = rvUnitId,
            couponCode = couponCode,
            ulid = quotaUlid,
            onSuccess = onSuccess,
            onError = onError
        ).firstOrNull()

        // The last consumption time is stored under the unit id only after a successful time-based
        // quota lookup that carried a ulid.
        if (userQuota != null && quotaUlid != null) {
            SPMgr.setString(rvUnitId, userQuota.lastConsumedAt) // 시간형 광고의 마지막 소비 시각을 SP에 저장 (응답에 없을 때 대체값으로 사용)
        }

        // This is read after the write above, so it holds the value just stored when there was
        // one.
        val savedLastConsumedAt = SPMgr.getString(rvUnitId, null)
        if (rvUnitId.isNotEmpty() && adRvConfig != null && userQuota != null) {
            // Time-based ads fall back to the saved time when the response has none; count-based
            // ads use the response value unchanged.
            val lastConsumedAtForUi = if (isUseTime) {
                userQuota.lastConsumedAt ?: savedLastConsumedAt
            } else {
                userQuota.lastConsumedAt
            }
            AdRvData(
                rvUnitId,
                adRvConfig,
                userQuota.copy(lastConsumedAt = lastConsumedAtForUi)
            )
        } else {
            // Null when the unit id is empty, the unit has no config, or the quota lookup failed.
            null
        }
    }

    fun goRouletteActivity(activity: Activity, adRvData: AdRvData, couponCode: String? = null, isMissionPage: Boolean = false) {
        val intent = Intent(activity, RouletteActivity::class.java)
        intent.putExtra("BUNDLE_ROULETTE_AD_RV_DATA", adRvData)
        intent.putExtra("BUNDLE_ROULETTE_IS_MISSION", isMissionPage)
        // The coupon extra is added only for a non-empty code.
        if (couponCode?.isNotEmpty() == true) {
            intent.putExtra("BUNDLE_ROULETTE_COUPON_CODE_DATA", couponCode)
        }
        activity.startActivity(intent)
    }

    /**
     * Returns an empty string when nothing is stored; this value is sent as If-None-Match.
     */
    private fun getAdRvConfigEtag(): String = SPMgr.getString("SP_AD_RV_CONFIG_ETAG", "") ?: ""

    fun setAdRvConfigEtag(s: String?) {
        // Null is stored as an empty string.
        SPMgr.setString("SP_AD_RV_CONFIG_ETAG", s ?: "")
    }

    fun getAdRvConfigs(): List<AdRvConfig>? {
        val json = SPMgr.getString("SP_AD_RV_CONFIG", null)
        // Null when nothing is cached; malformed JSON makes Gson throw, which
        // getCapTotalCountTitle catches.
        return if(json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<List<AdRvConfig>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    /**
     * Each call re-reads and re-parses the cached JSON.
     */
    fun getAdRvConfig(rvUnitId: String): AdRvConfig? = getAdRvConfigs()?.firstOrNull { it.unitId == rvUnitId }

    fun getParticipationCapacity(rvUnitId: String): Int? = getAdRvConfigs()?.firstOrNull { it.unitId == rvUnitId }?.participationCapacity

    @Composable
    fun getCapTotalCountTitle(): String {
        val data = try {
            getAdRvConfigs()
        } catch (e: Exception) {
            emptyList()
        }
        return if (!data.isNullOrEmpty()) {
            // If any config lacks a capacity, the time-based phrase is appended.
            val hasUseTime = data.find { it.participationCapacity == null } != null
            val timeDescription = if(hasUseTime) " ${stringResource(R.string.r_detail_instructions_title_2_3)}" else ""
            // Only the four environment unit ids are summed, and a null capacity counts as 0, so
            // home 5, attend 3 and coupon null give 8.
            val capacityDescription = stringResource(R.string.r_detail_instructions_title_2_1,
                data.filter {
                    it.unitId == EnvironmentUtil.getRvHomeUnitId() ||
                            it.unitId == EnvironmentUtil.getRvFreePurchaseUnitId() ||
                            it.unitId == EnvironmentUtil.getRvAttendUnitId() ||
                            it.unitId == EnvironmentUtil.getRvCouponUnitId()
                }.sumOf { it.participationCapacity ?: 0 })
            capacityDescription + timeDescription
        } else {
            ""
        }
    }

    fun setAdRvConfigs(json: List<AdRvConfig>?) {
        val configsJson = GsonMgr.gson.toJson(json)
        SPMgr.setString("SP_AD_RV_CONFIG", configsJson)
    }

    private suspend fun requestAdRvConfig(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<List<AdRvConfig>?> = withContext(Dispatchers.IO) {
        // 앱 설정 json이 아직 내려오지 않았다면 다운로드 시도 -> 광고 설정 데이터 요청 주소에 사용됨
        if (ConfigMgr.config.adRvConfigUrl.replaceFirst("/", "").isEmpty()) {
            // Failures are ignored here; the app config is saved only when a non-null one is
            // emitted.
            requestAppConfig { }.firstOrNull()?.let { appConfig ->
                ConfigMgr.save(appConfig)
            }
        }

        // The stored ETag is sent as If-None-Match, and the URL's leading slash is stripped to
        // form the path.
        exAdRvConfigsResponseProcessWithFlow(
            onSvcAction = { S3Network.svc.getAdRvConfig(mapOf("If-None-Match" to getAdRvConfigEtag()), ConfigMgr.config.adRvConfigUrl.replaceFirst("/", "")) },
            onResult = onSuccess,
            onError = onError
        )
    }

    private suspend fun requestAppConfig(onError: (Throwable) -> Unit): Flow<AppConfig?> = withContext(Dispatchers.IO) {
        // 저장된 etag 제거 후 최신 앱 설정을 받아 응답의 etag로 갱신
        ConfigMgr.setAppConfigEtag("")
        // The call runs right away, before the flow is built; onResult then stores the response's
        // etag header.
        val res = S3Network.svc.getAppConfig(emptyMap())
        exResponseProcessWithFlow(
            onSvcAction = { res },
            onResult = {
                ConfigMgr.setAppConfigEtag(res.headers()["etag"] ?: "")
            },
            onError = onError
        )
    }

    /**
     * The parameter is in milliseconds despite its name; a timeout or a swallowed error both give
     * null.
     */
    private suspend fun requestRecentRewardWithTimeout(ulid: String, delaySec: Long = TIME_OUT_MILLIS): RewardAmount? = withTimeoutOrNull(delaySec) {
        exResponseProcessWithFlow(
            onSvcAction = { CNet.svc.getRecentReward(ulid) },
            onResult = { },
            onError = { }
        ).firstOrNull()
    }

    /**
     * Trace: request at t0, no reward, wait until t0 + 3 s, then request again, up to 4 requests
     * in total. After the fourth miss it returns null without waiting.
     */
    suspend fun getRewardAmount(ulid: String): Int? = withContext(Dispatchers.IO) {
        var loopCount = 0
        var lastCallTime = System.currentTimeMillis()
        while (true) {
            val req = requestRecentRewardWithTimeout(ulid)
            val gotReward = req?.rewardAmount
            if (gotReward != null) {
                return@withContext gotReward
            }

            // There is no wait after the final attempt (loopCount 3).
            if (loopCount != MAX_RETRY_COUNT - 1) {
                // This inner loop runs at most once: either 3 s have already passed or it sleeps
                // out the rest.
                while (true) {
                    val deltaCurrent = System.currentTimeMillis() - lastCallTime
                    if (deltaCurrent >= TIME_OUT_MILLIS) {
                        // 요청 후 3초 이상 지났다면 바로 다음 요청하러
                        break
                    }

                    val deltaNext = TIME_OUT_MILLIS - deltaCurrent
                    delay(deltaNext)  // 요청 간격을 3초에 맞춰줌
                    break
                }
            }

            loopCount += 1
            if (loopCount >= MAX_RETRY_COUNT) {
                break
            }
            // The clock resets just before the next request, so spacing is measured from each
            // request's start.
            lastCallTime = System.currentTimeMillis()
        }
        return@withContext null
    }

    suspend fun validateRV(
        rvUnitId: String,
        couponCode: String? = null,
        ulid: String? = null,
        onSuccess: (AdRvData) -> Unit,
        onRvRemainNotEnough: (AdRvData) -> Unit,
        onRvFacetimeNotEnough: (AdRvData, Int) -> Unit,
        onError: (Throwable) -> Unit
    ) = withContext(Dispatchers.IO) {
        val adRVData = checkAdRvConfigAndQuota(
            rvUnitId = rvUnitId,
            couponCode = couponCode,
            ulid = ulid,
            onSuccess = { },
            onError = { }
        )

        adRVData?.let { data ->
            if (data.userQuota.remain != 0L) {
                val now = System.currentTimeMillis()
                // Cooldown end = last consumption in ms + interval × 1000. A missing time or
                // interval counts as 0. Example: consumed 10:00:00 with interval 300 s gives
                // 10:05:00.
                val lastConsumedAtPlusInterval = (data.userQuota.lastConsumedAt?.exCelebTimeToMilli() ?: 0L) + ((data.adRvConfig.intervalInSeconds ?: 0) * 1000L)
                if (now >= lastConsumedAtPlusInterval) {
                    onSuccess(data)
                } else {
                    // The remaining time uses a fresh clock read and is truncated to whole
                    // seconds, so at 10:03:20 the example above reports 300 − 200 = 100.
                    onRvFacetimeNotEnough(data, ((lastConsumedAtPlusInterval - System.currentTimeMillis()) / 1000).toInt())
                }
            } else {
                // Reached whenever remain is exactly 0.
                onRvRemainNotEnough(data)
            }
        } ?: kotlin.run {
            // A missing config, a missing quota or an empty unit id are all reported as one
            // message-less RuntimeException.
            onError(RuntimeException())
        }
    }

    suspend fun requestQuota(
        rvUnitId: String,
        couponCode: String? = null,
        ulid: String? = null,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<UserQuata?> = withContext(Dispatchers.IO) {
        // With a coupon the quota is queried in "onlyCoupon" mode by coupon code. Otherwise it
        // uses "onlyUser" mode and passes the unit id again in the coupon slot.
        exResponseProcessWithFlow(
            onSvcAction = {
                // 쿠폰 코드가 있으면 쿠폰 기준, 없으면 유저 기준으로 조회
                if (couponCode?.isNotEmpty() == true) {
                    CNet.svc.getQuata(rvUnitId, couponCode, "onlyCoupon", ulid)
                } else {
                    CNet.svc.getQuata(rvUnitId, rvUnitId, "onlyUser", ulid)
                }
            },
            onResult = {
                onSuccess()
            },
            onError = onError,
        )
    }
}
