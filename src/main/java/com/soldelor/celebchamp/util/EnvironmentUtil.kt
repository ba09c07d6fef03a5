package com.soldelor.celebchamp.util

import com.soldelor.celebchamp.BuildConfig
import com.soldelor.celebchamp.mgr.SPMgr

/**
 * Dev/live switch. A launcher start with the CELEBCHAMP_ENV extra stores the env mode, which then
 * holds for every later start until another launcher start changes it. Without a stored mode,
 * debug builds run as "DEV" and release builds as "LIVE".
 */
object EnvironmentUtil {
    private const val SP_ENV_MODE = "SP_ENV_MODE"
    private const val ENV_MODE_LIVE = "LIVE"
    private const val ENV_MODE_DEV = "DEV"

    /**
     * Written with commit, because the launcher start ends the process right after this call.
     */
    fun setServerByLauncher(envMode: String) {
        SPMgr.setStringUsingCommit(SP_ENV_MODE, envMode)
    }

    /**
     * "VPN_1" and "VPN_2" pick those dev servers; any other mode but "LIVE" is plain dev.
     */
    fun getEnvMode(): String {
        return SPMgr.getString(SP_ENV_MODE, null)
            ?: if (BuildConfig.DEBUG) ENV_MODE_DEV else ENV_MODE_LIVE
    }

    fun isDevMode(): Boolean = getEnvMode() != ENV_MODE_LIVE

    private fun select(dev: String, live: String) = if (isDevMode()) dev else live

    fun getYoquizUrlPrefix(): String = select(
        "https://t-sdev.srk.co.kr/RewardMission/missionType/DEV_MISSION_TYPE_ID/",
        "https://t-s1.srk.co.kr/RewardMission/missionType/MISSION_TYPE_ID/"
    )

    // Adiscope
    fun getAdiscopeMediaId(): String = select("DEV_ADISCOPE_MEDIA_ID", "ADISCOPE_MEDIA_ID")
    fun getAdiscopeSecretKey(): String = select("DEV_ADISCOPE_SECRET_KEY", "ADISCOPE_SECRET_KEY")
    fun getOfferwallUnitId(): String = select("DEV_OFFERWALL", "OFFERWALL")
    fun getInterstitialUnitId(): String = select("DEV_INTERSTITIAL", "INTERSTITIAL")
    fun getFinishInterstitialUnitId(): String = select("DEV_FINISH_INTERSTITIAL", "FINISH_INTERSTITIAL")

    // RV units; the ad_rv_config list from the config host carries the same unit ids.
    fun getRvHomeUnitId(): String = select("DEV_RV_HOME", "RV_HOME")
    fun getRvFreePurchaseUnitId(): String = select("DEV_RV_FREE_PURCHASE", "RV_FREE_PURCHASE")
    fun getRvAttendUnitId(): String = select("DEV_RV_ATTEND", "RV_ATTEND")
    fun getRvCouponUnitId(): String = select("DEV_RV_COUPON", "RV_COUPON")
    val rvVoteUnitId: String
        get() = select("DEV_RV_VOTE", "RV_VOTE")

    // Fyber, Tapjoy
    fun getFyberAppId(): String = select("DEV_FYBER_APP_ID", "FYBER_APP_ID")
    fun getFyberToken(): String = select("DEV_FYBER_TOKEN", "FYBER_TOKEN")
    fun getTapjoySdkKey(): String = select("DEV_TAPJOY_SDK_KEY", "TAPJOY_SDK_KEY")
    fun getTapjoyPlacement(): String = select("DEV_TAPJOY_PLACEMENT", "TAPJOY_PLACEMENT")
}
