/*
 * Bridges the Chartboost rewarded-video SDK to the mediation base class. Initialization reads an
 * app id and signature from the init server parameters and starts the SDK with the forwarder's
 * start callback. Loading creates and caches one Rewarded per placement id, and showing plays the
 * stored Rewarded. Load, show and reward outcomes reach the mediation layer through the
 * forwarder's callbacks rather than through return values here.
 */
package com.fendabex.adiscope.adapter.chartboost

import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.LoggingLevel
import com.chartboost.sdk.ads.Rewarded
import com.fendabex.adiscope.AdiscopeError
import com.fendabex.adiscope.core.model.MediaInfo
import com.fendabex.adiscope.core.model.UnitInfo
import com.fendabex.adiscope.mediation.AbsMediationRewardedVideoAdAdapter

class ChartboostAdapter
    : AbsMediationRewardedVideoAdAdapter<ChartboostMediationEventForwarder, Rewarded>() {

    companion object {
        private const val APP_ID = "app_id"
        private const val APP_SIGNATURE = "app_signature"
        private const val PLACEMENT_ID = "location"
    }

    private var rewarded: Rewarded? = null

    // Run isEmptySettingValue first, because both non-null assertions throw if either setting is
    // missing.
    private fun _sdkInitialize() {
        Chartboost.startWithAppId(
            mActivity.applicationContext,
            mInitServerParameters.getString(APP_ID)!!,
            mInitServerParameters.getString(APP_SIGNATURE)!!,
            mForwarder.getNetworkInitListener()
        )
    }

    override fun isLoaded(networkMeta: UnitInfo.NetworkMeta): Boolean {
        // With no placement id under the key, nothing can have been loaded, so the method returns
        // false.
        var pId = networkMeta.getServerParameters().get(getPlacementIdKey()) as String? ?: return false

        var rewarded = mRewardVideoMap[pId]
        // The ad counts as ready only when loadPlacement stored a Rewarded for this id, its
        // location is non-empty and the SDK reports it cached.
        return rewarded != null && rewarded.location.isNotEmpty() && rewarded.isCached()
    }

    override fun getName(): String = "chartboost"

    override fun getVersionName(): String {
        return "9.8.3.0"
    }

    override fun isSDKInitialized(): Boolean {
        return Chartboost.isSdkStarted()
    }

    override fun getMediationEventForwarder(): ChartboostMediationEventForwarder {
        return ChartboostMediationEventForwarder(mActivity)
    }

    override fun sdkInitialize(networkMeta: UnitInfo.NetworkMeta) {
        // A missing app id or signature is reported as a server setting error, and the SDK is not
        // started.
        when (isEmptySettingValue()) {
            true -> mMediationRewardedVideoAdListener.onInitializationFailed(
                this,
                AdiscopeError.SERVER_SETTING_ERROR,
                networkMeta
            )
            else -> _sdkInitialize()
        }
    }

    override fun loadPlacement(networkMeta: UnitInfo.NetworkMeta) {
        var pId = networkMeta.getServerParameters().get(getPlacementIdKey()) as String? ?: return

        // Each load builds a new Rewarded and replaces any earlier map entry for the same id. The
        // result of cache() arrives through the forwarder's onAdLoaded.
        rewarded = Rewarded(pId, mForwarder.getNetworkRewardListener())
        mRewardVideoMap[pId] = rewarded
        rewarded?.cache()
    }

    override fun showPlacement(
        rewarded: Rewarded,
        unitId: String,
        networkMeta: UnitInfo.NetworkMeta
    ) {
        rewarded.show()
    }

    override fun getRequiredPermissions(): Array<String> {
        return mDangerousPermissions
    }

    private fun isEmptySettingValue(): Boolean {
        val appId = mInitServerParameters.getString(APP_ID)
        val signature = mInitServerParameters.getString(APP_SIGNATURE)

        // Every settings check also sets Chartboost logging to ALL as a side effect.
        Chartboost.setLoggingLevel(LoggingLevel.ALL)

        return appId == null || signature == null
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun getPlacementIdKey(): String {
        return "location"
    }

    // This overload runs the same check as the unit-level one, but reports failure through
    // onInitNetworkInitializedFail with no adapter argument.
    override fun sdkInitialize(mediaNetworkMeta: MediaInfo.NetworkMeta) {
        when (isEmptySettingValue()) {
            true -> mMediationRewardedVideoAdListener.onInitNetworkInitializedFail(
                AdiscopeError.SERVER_SETTING_ERROR,
                null,
                mediaNetworkMeta
            )
            else -> _sdkInitialize()
        }
    }

    override fun reloadAd(meta: UnitInfo.NetworkMeta?) {
    }

    private val mDangerousPermissions: Array<String> = emptyArray()
}
