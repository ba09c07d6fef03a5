/*
 * Connects the host mediation framework to AppLovin MAX for rewarded video and interstitial ads,
 * and can attach a one-time Amazon APS bid to the MAX request. Initialization stores the activity
 * and server bundles and starts the Amazon SDK if needed. It then polls every 100 ms until Amazon
 * reports ready and issues the APS request, keeping the result in amazonLoadResult under "rv" or
 * "interstitial". Rewarded loads, cancels and shows look up MaxRewardedAd by placement id and
 * report through the forwarder's listeners. Interstitials are created per load, tracked as pending
 * in mInterstitialLoadingMap and moved to mInterstitialBidMap when ready. Companion fields hold
 * Amazon state shared by every instance in the process.
 */
package com.fendabex.adiscope.adapter.max

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import com.amazon.aps.ads.model.ApsAdNetwork
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.fendabex.adiscope.AdiscopeError
import com.fendabex.adiscope.core.model.InterstitialInfo
import com.fendabex.adiscope.core.model.MediaInfo
import com.fendabex.adiscope.core.model.UnitInfo
import com.fendabex.adiscope.mediation.AbsMediationRewardedVideoAdAdapter
import com.fendabex.adiscope.mediation.interstitial.MediationInterstitialAdAdapter
import com.fendabex.adiscope.mediation.interstitial.MediationInterstitialAdListener
import com.fendabex.adiscope.mediation.reward.IMediationRewardedVideoAdListener

/**
 * @Description Max 매개체 어댑터(RV, IS)
 */
class MaxAdapter : AbsMediationRewardedVideoAdAdapter<MaxMediationEventForwarder, String>(), MediationInterstitialAdAdapter {

    // RV
    override fun getName(): String = NETWORK_NAME

    override fun getPlacementIdKey(): String = PLACEMENT_ID

    override fun getVersionName(): String = "13.3.1.1"

    override fun getRequiredPermissions(): Array<String> = arrayOf()

    override fun getMediationEventForwarder(): MaxMediationEventForwarder = MaxMediationEventForwarder(mActivity)

    /**
     * Set true when an interstitial load starts and false in either MAX load callback; it is one
     * flag for all placements, not one per placement.
     */
    private var isLoading = false

    /**
     * Set only on an interstitial load path once AppLovin reports initialized;
     * isInitializedInterstitial also asks the SDK, so both must hold.
     */
    private var isInterstitialInitialize = false

    /**
     * Holds the request start time in ms, then the APS callback overwrites it with the elapsed
     * time; a start of 1000 and a callback at 1350 report networkTime 350.
     */
    private var amazonInterstitialLoadTime: Long = 0

    override fun initialize(activity: Activity, userId: String,
                            listener: IMediationRewardedVideoAdListener, serverParameters: Bundle) {
        super.initialize(activity, userId, listener, serverParameters)

        // The Amazon path runs while the Amazon SDK is not ready or the one-time rewarded APS
        // request has not yet been tried; once both are settled, later initialize calls skip it.
        if (!isAmazonSdkInitialized() || rvFirstLoad) {
            amazonRVSdkInitialize(activity)
        }
    }

    private var mInterstitialListener: MediationInterstitialAdListener? = null

    /**
     * Interstitial server bundle, the source of the MAX key under "appId" and of the Amazon ids
     * for interstitials; the rewarded path reads mInitServerParameters instead.
     */
    private var mServerParameters: Bundle? = null

    /**
     * Placement id to a ready interstitial, at most one per placement; only showInterstitial and
     * isLoadedInterstitial read it.
     */
    private val mInterstitialBidMap: HashMap<String, MaxInterstitialAd> = hashMapOf()

    /**
     * Placement id to the interstitial whose load is in flight; a newer load for the same
     * placement overwrites the entry, so callbacks of the older ad fail the identity checks and
     * are dropped.
     */
    private val mInterstitialLoadingMap: HashMap<String, MaxInterstitialAd> = hashMapOf()

    override fun getInterstitialPlacementId(): String = PLACEMENT_ID

    /**
     * Only stores state and may start Amazon; the MAX SDK itself is initialized lazily by
     * loadInterstitial.
     */
    override fun initializeInterstitial(activity: Activity?, listener: MediationInterstitialAdListener?, serverParameters: Bundle?) {
        mInterstitialListener = listener
        mActivity = activity
        mServerParameters = serverParameters

        if ((!isAmazonSdkInitialized() || interstitialFirstLoad) && activity != null) {
            amazonInterstitialSdkInitialize(activity!!)
        }
    }

    override fun isInitializedInterstitial(): Boolean {
        return isInterstitialInitialize && AppLovinSdk.getInstance(mActivity).isInitialized
    }

    override fun isSDKInitialized(): Boolean {
        return AppLovinSdk.getInstance(mActivity).isInitialized
    }

    override fun isLoaded(networkMeta: UnitInfo.NetworkMeta): Boolean {
        // A missing placement id answers false without asking MAX.
        val placementId: String = networkMeta.serverParameters[placementIdKey] ?: return false

        return MaxRewardedAd.getInstance(placementId, mActivity)?.isReady == true
    }

    override fun isLoadedInterstitial(instanceMeta: InterstitialInfo.InstanceMeta?): Boolean {
        // Null instanceMeta gives false, and an ad still pending in mInterstitialLoadingMap does
        // not count as loaded.
        val maxInterstitialAd = instanceMeta?.let { mInterstitialBidMap[it.placementId] }

        return maxInterstitialAd?.isReady == true
    }

    override fun loadAdCancel(networkMeta: UnitInfo.NetworkMeta) {
        val placementId: String? = networkMeta.serverParameters[placementIdKey]

        // Null or empty id returns early, so nothing is destroyed.
        if (placementId.isNullOrEmpty()) return

        MaxRewardedAd.getInstance(placementId, mActivity).destroy()
    }

    override fun loadFail(networkMeta: UnitInfo.NetworkMeta?, errorType: AdiscopeError?,
                          errorExtras: Bundle?, isBidding: Boolean?) {
        // Base failure handling runs first; the MAX instance for the placement is destroyed
        // afterwards.
        super.loadFail(networkMeta, errorType, errorExtras, isBidding)

        val placementId: String? = networkMeta?.serverParameters?.get(placementIdKey)

        if (placementId != null) {
            MaxRewardedAd.getInstance(placementId, mActivity).destroy()
        }
    }

    /**
     * With MAX already initialized the load starts at once; otherwise the key under "appId"
     * initializes it and the load runs in the completion block. With no key, no load starts and no
     * listener is called.
     */
    override fun loadInterstitial(instanceMeta: InterstitialInfo.InstanceMeta) {
        if (AppLovinSdk.getInstance(mActivity).isInitialized) {
            isInterstitialInitialize = true
            maxInterstitialLoad(instanceMeta)
        } else {
            val appId = mServerParameters?.getString(getInterAppId())

            if (appId != null) {
                val initConfig = AppLovinSdkInitializationConfiguration.builder(appId, mActivity)
                        .setMediationProvider("max").build()

                AppLovinSdk.getInstance(mActivity).initialize(initConfig) {
                    // The completion block checks the SDK state itself: success reports and then
                    // loads, failure reports MEDIATION_ERROR and does not load.
                    if (AppLovinSdk.getInstance(mActivity).isInitialized) {
                        isInterstitialInitialize = true
                        mInterstitialListener?.onInitializationSucceeded(this, instanceMeta)

                        maxInterstitialLoad(instanceMeta)
                    } else {
                        mInterstitialListener?.onInitializationFailed(this, AdiscopeError.MEDIATION_ERROR, instanceMeta)
                    }
                }
            }
        }
    }

    override fun loadInterstitialCancel(instanceMeta: InterstitialInfo.InstanceMeta) {
        // Removes only the pending entry; a ready ad in mInterstitialBidMap stays, and a late
        // onAdLoaded for the removed ad no longer matches and is ignored.
        mInterstitialLoadingMap.remove(instanceMeta.placementId)?.destroy()
    }

    override fun loadPlacement(networkMeta: UnitInfo.NetworkMeta) {
        // Mute is an SDK-wide setting, so the volume flag of the latest load applies to every ad.
        AppLovinSdk.getInstance(mActivity).settings.isMuted = networkMeta.isVolumeOff

        val maxRewardedAd = MaxRewardedAd.getInstance(networkMeta.serverParameters[placementIdKey], mActivity).apply {
            setListener(mForwarder.networkLoadListener)

            // The server price floor is sent as a string, or "0" when the key is absent.
            setExtraParameter(ECPM_PARAM_KEY, networkMeta.serverParameters[PRICE_FLOOR_KEY]?.toString() ?: PRICE_FLOOR_DEFAULT)
        }

        // The APS result is attached to one rewarded load per process, since amazonRVExistResult
        // lives in the companion, and only after a polling timer saw Amazon ready. If no result
        // has arrived yet, the flag stays false and the next load tries again; amazonRVLoaded
        // picks the response key or the error key.
        if (!amazonRVExistResult && amazonSdkInitialized) {
            amazonLoadResult["rv"]?.let {
                amazonRVExistResult = true

                if (amazonRVLoaded) {
                    maxRewardedAd.setLocalExtraParameter(AMAZON_AD_RESPONSE, it)
                } else {
                    maxRewardedAd.setLocalExtraParameter(AMAZON_AD_ERROR, it)
                }
            }
        }

        maxRewardedAd.loadAd()
    }

    /// Amazon parameter
    private var rvFirstLoad = true

    private var interstitialFirstLoad = true

    private var amazonRVLoadTime: Long = 0

    private var amazonInterstitialExistResult: Boolean = false

    /**
     * Holds a DTBAdResponse or an AdError under "rv" or "interstitial"; the matching loaded flag
     * tells which one it is.
     */
    private val amazonLoadResult: HashMap<String, Any> = HashMap()

    /**
     * True only when the stored "rv" entry is a response, so loadPlacement passes it under the
     * response key instead of the error key.
     */
    private var amazonRVLoaded = false

    private var amazonInterstitialLoaded = false

    private fun amazonLoadRV(context: Activity) {
        // The flag is cleared before the slot id check, so a missing slot id means no rewarded APS
        // request for this instance's lifetime.
        if (rvFirstLoad) {
            rvFirstLoad = false

            val slotId: String? = mInitServerParameters.getString(getAmazonSlotIdKey())

            if (slotId.isNullOrBlank()) return

            amazonRVLoadTime = System.currentTimeMillis()

            val dtbAdNetworkInfo = DTBAdNetworkInfo(ApsAdNetwork.MAX)

            DTBAdRequest(context, dtbAdNetworkInfo).apply {
                // Requests a 320 by 480 video slot for the rewarded format.
                setSizes(DTBAdSize.DTBVideo(320, 480, slotId))
                loadAd(object : DTBAdCallback {
                    // Both outcomes call the rewarded listener's onAdLoaded bundle overload with
                    // result 0 or 1, network "aps", the elapsed ms and the slot id, apart from the
                    // MAX load reporting.
                    override fun onFailure(error: AdError) {
                        amazonRVLoadTime = System.currentTimeMillis() - amazonRVLoadTime
                        amazonRVLoaded = false
                        amazonLoadResult["rv"] = error

                        val params = Bundle()
                        params.putInt("result", 0)
                        params.putString("bid_network_name", "aps")
                        params.putLong("networkTime", amazonRVLoadTime)
                        params.putString("bid_network_ad_unit_id", slotId)
                        mMediationRewardedVideoAdListener.onAdLoaded(params)
                    }

                    override fun onSuccess(adResponse: DTBAdResponse) {
                        amazonRVLoadTime = System.currentTimeMillis() - amazonRVLoadTime
                        amazonRVLoaded = true
                        amazonLoadResult["rv"] = adResponse

                        val params = Bundle()
                        params.putInt("result", 1)
                        params.putString("bid_network_name", "aps")
                        params.putLong("networkTime", amazonRVLoadTime)
                        params.putString("bid_network_ad_unit_id", slotId)
                        mMediationRewardedVideoAdListener.onAdLoaded(params)
                    }
                })
            }
        }
    }

    private fun amazonInterstitialSdkInitialize(context: Activity) {
        // One-time gate cleared before the app id check; if Amazon is already ready the APS
        // request goes out at once, with no initialization report.
        if (interstitialFirstLoad) {
            interstitialFirstLoad = false

            val appId: String? = mServerParameters?.getString(getAmazonAppIdKey())

            if (appId.isNullOrBlank()) return

            if (isAmazonSdkInitialized()) {
                amazonLoadInterstitial(context)

                return
            } else {
                amazonSdkInitialize(appId)
            }

            // Ticks every 100 ms for up to TIME_OUT. On the first tick with Amazon ready it
            // reports the init time, requests the interstitial bid and cancels. If Amazon never
            // becomes ready, onFinish stores about 10000 ms and no APS request is made.
            object : CountDownTimer(TIME_OUT, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isAmazonSdkInitialized()) {
                        // amazonInitTime holds the start timestamp until the shared flag is first
                        // set, so it becomes a duration only once; a start of 5000 and a ready
                        // tick at 5300 report 300.
                        if (!amazonSdkInitialized) amazonInitTime = System.currentTimeMillis() - amazonInitTime
                        amazonSdkInitialized = true
                        val params = Bundle()
                        params.putLong("initializedTime", amazonInitTime)
                        params.putString("bid_network_name", "aps")
                        mInterstitialListener?.onInitializationSucceeded(params)

                        amazonLoadInterstitial(context)

                        cancel()
                    }
                }

                override fun onFinish() {
                    amazonInitTime = System.currentTimeMillis() - amazonInitTime
                }
            }.start()
        }
    }

    /**
     * Has no one-time gate of its own; its only caller is gated by interstitialFirstLoad.
     */
    private fun amazonLoadInterstitial(context: Activity) {
        val slotId: String? = mServerParameters?.getString(getAmazonSlotIdKey())

        if (slotId.isNullOrBlank()) return

        amazonInterstitialLoadTime = System.currentTimeMillis()

        val dtbAdNetworkInfo = DTBAdNetworkInfo(ApsAdNetwork.MAX)

        DTBAdRequest(context, dtbAdNetworkInfo).apply {
            setSizes(DTBAdSize.DTBInterstitialAdSize(slotId))
            loadAd(object : DTBAdCallback {
                // Results go to the interstitial listener's onAdLoaded bundle overload, with the
                // same fields as the rewarded request.
                override fun onFailure(error: AdError) {
                    amazonInterstitialLoadTime = System.currentTimeMillis() - amazonInterstitialLoadTime
                    amazonInterstitialLoaded = false
                    amazonLoadResult["interstitial"] = error

                    val params = Bundle()
                    params.putInt("result", 0)
                    params.putString("bid_network_name", "aps")
                    params.putLong("networkTime", amazonInterstitialLoadTime)
                    params.putString("bid_network_ad_unit_id", slotId)
                    mInterstitialListener?.onAdLoaded(params)
                }

                override fun onSuccess(adResponse: DTBAdResponse) {
                    amazonInterstitialLoadTime = System.currentTimeMillis() - amazonInterstitialLoadTime
                    amazonInterstitialLoaded = true
                    amazonLoadResult["interstitial"] = adResponse

                    val params = Bundle()
                    params.putInt("result", 1)
                    params.putString("bid_network_name", "aps")
                    params.putLong("networkTime", amazonInterstitialLoadTime)
                    params.putString("bid_network_ad_unit_id", slotId)
                    mInterstitialListener?.onAdLoaded(params)
                }
            })
        }
    }

    /**
     * Unlike the interstitial variant there is no gate here, but amazonLoadRV gates the request
     * itself through rvFirstLoad.
     */
    private fun amazonRVSdkInitialize(context: Activity) {
        val appId: String? = mInitServerParameters.getString(getAmazonAppIdKey())

        if (appId.isNullOrBlank()) return

        if (isAmazonSdkInitialized()) {
            amazonLoadRV(context)

            return
        } else {
            amazonSdkInitialize(appId)
        }

        // Polls like the interstitial timer, but with the server-provided timeout from
        // getRVTimeout.
        object : CountDownTimer(getRVTimeout(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (isAmazonSdkInitialized()) {
                    if (!amazonSdkInitialized) amazonInitTime = System.currentTimeMillis() - amazonInitTime
                    amazonSdkInitialized = true
                    val params = Bundle()
                    params.putLong("initializedTime", amazonInitTime)
                    params.putString("bid_network_name", "aps")
                    mMediationRewardedVideoAdListener.onInitializationSucceeded(params)

                    amazonLoadRV(context)

                    cancel()
                }
            }

            override fun onFinish() {
                amazonInitTime = System.currentTimeMillis() - amazonInitTime
            }
        }.start()
    }

    private fun amazonSdkInitialize(appId: String) {
        // Stores the start time in the shared companion field, read back when a polling timer
        // first sees Amazon ready.
        amazonInitTime = System.currentTimeMillis()

        AdRegistration.getInstance(appId, mActivity)
        // Declares MRAID 1.0 to 3.0 support under the custom policy before any APS request is
        // made.
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        /*
         * Use enableLogging to enable SDK debugging information
         */
        AdRegistration.enableLogging(true)

        /*
         * Use enableTesting to enable receiving only test ad requests
         */
        AdRegistration.enableTesting(true)
    }

    private fun getRVTimeout(): Long {
        // Bundle.getInt gives 0 for a missing key, so a missing or zero "networkTimeout" falls
        // back to 10000 ms; 5000 gives a 5000 ms poll.
        return if (mInitServerParameters.getInt("networkTimeout") == 0) {
            TIME_OUT
        } else {
            mInitServerParameters.getInt("networkTimeout").toLong()
        }
    }

    private fun isAmazonSdkInitialized(): Boolean {
        // Always asks the Amazon SDK directly, whereas the companion amazonSdkInitialized turns
        // true only when a polling timer sees readiness.
        return AdRegistration.isInitialized()
    }

    private fun maxInterstitialLoad(instanceMeta: InterstitialInfo.InstanceMeta) {
        AppLovinSdk.getInstance(mActivity).settings.isMuted = instanceMeta.isVolumeOff

        // A new ad per call; the listener captures this ad and instanceMeta so its callbacks can
        // compare identity with the pending map.
        val maxInterstitialAd = MaxInterstitialAd(instanceMeta.placementId, mActivity)

        maxInterstitialAd.setListener(object : MaxAdListener{
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val errorExtras = Bundle()
                // MaxError details are not forwarded; the extras bundle is empty.
                mInterstitialListener?.onAdFailedToShow(instanceMeta, AdiscopeError.MEDIATION_ERROR, errorExtras)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                mInterstitialListener?.onAdOpened(instanceMeta)
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                mInterstitialListener?.onAdClosed(instanceMeta)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                isLoading = false
                // Removes the pending entry only if it still holds this ad, so a newer load for
                // the placement keeps its entry.
                if (mInterstitialLoadingMap[instanceMeta.placementId] === maxInterstitialAd) mInterstitialLoadingMap.remove(instanceMeta.placementId)
                val errorExtras = Bundle()
                mInterstitialListener?.onAdFailedToLoad(instanceMeta, AdiscopeError.MEDIATION_ERROR, errorExtras)
            }

            override fun onAdLoaded(ad: MaxAd) {
                // Pending loads are tracked per placement. A MAX load that completes when no load
                // is pending for its placement is neither stored nor reported.
                if (mInterstitialLoadingMap[instanceMeta.placementId] === maxInterstitialAd) {
                    mInterstitialLoadingMap.remove(instanceMeta.placementId)
                    try {
                        // A ready ad replaces, and destroys, any earlier ad for the same placement.
                        // showInterstitial reads only from this map.
                        mInterstitialBidMap.put(instanceMeta.placementId, maxInterstitialAd)?.destroy()

                        // Null string fields from MAX become empty strings; revenue is passed as
                        // reported.
                        val biddingInfo: HashMap<String, Any> = hashMapOf()
                        biddingInfo["bid_network_ad_unit_id"] = ad.adUnitId ?: ""
                        biddingInfo["bid_network_creative_id"] = ad.creativeId ?: ""
                        biddingInfo["bid_network_name"] = ad.networkName ?: ""
                        biddingInfo["bid_network_revenue"] = ad.revenue
                        biddingInfo["bid_network_placement_id"] = ad.networkPlacement ?: ""
                        biddingInfo["bid_network_revenue_precision"] = ad.revenuePrecision ?: ""


                        // Added only once Amazon readiness was observed; "true" means an APS
                        // result has already been attached to an interstitial request of this
                        // instance.
                        if (amazonSdkInitialized) biddingInfo["bid_set_aps"] = amazonInterstitialExistResult.toString()

                        instanceMeta.setBiddingInfo(biddingInfo)
                    } catch (e: java.lang.Exception) {}

                    isLoading = false
                    mInterstitialListener?.onAdLoaded(instanceMeta)
                }
            }
        })

        maxInterstitialAd.setExtraParameter(ECPM_PARAM_KEY, instanceMeta.serverParameters[PRICE_FLOOR_KEY]?.toString() ?: PRICE_FLOOR_DEFAULT)

        isLoading = true
        // Registered before loadAd so the listener's identity checks find this ad when callbacks
        // arrive.
        mInterstitialLoadingMap[instanceMeta.placementId] = maxInterstitialAd

        // Same one-time attachment as the rewarded path, but the guard flag is per instance.
        if (!amazonInterstitialExistResult && amazonSdkInitialized) {
            amazonLoadResult["interstitial"]?.let{
                amazonInterstitialExistResult = true

                if (amazonInterstitialLoaded) {
                    maxInterstitialAd.setLocalExtraParameter(AMAZON_AD_RESPONSE, it)
                } else {
                    maxInterstitialAd.setLocalExtraParameter(AMAZON_AD_ERROR, it)
                }
            }
        }

        maxInterstitialAd.loadAd()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun reloadAd(networkMeta: UnitInfo.NetworkMeta?) {
    }

    override fun showInterstitial(creativeId: String?, instanceMeta: InterstitialInfo.InstanceMeta?) {
        // Only bidding instances are shown; non-bidding ones fail with SERVER_SETTING_ERROR, and a
        // missing ready ad fails with MEDIATION_ERROR. The shown ad stays in the map.
        if (instanceMeta?.isBidding == true) {
            if (mInterstitialBidMap[instanceMeta.placementId] != null) {
                mInterstitialBidMap[instanceMeta.placementId]?.showAd(mActivity)
            } else {
                mInterstitialListener?.onAdFailedToShow(instanceMeta, AdiscopeError.MEDIATION_ERROR, Bundle())
            }
        } else {
            mInterstitialListener?.onAdFailedToShow(instanceMeta, AdiscopeError.SERVER_SETTING_ERROR, Bundle())
        }
    }

    /**
     * Both overloads share initSdk, so the meta argument is not read.
     */
    override fun sdkInitialize(mediaNetworkMeta: MediaInfo.NetworkMeta) {
        initSdk()
    }

    override fun sdkInitialize(networkMeta: UnitInfo.NetworkMeta) {
        initSdk()
    }

    private fun getAppId(): String = "app_id"

    private fun getInterAppId(): String = "appId"

    private fun getAmazonAppIdKey(): String = "amazonAppId"

    private fun getAmazonSlotIdKey(): String = "amazonSlotId"

    private fun initSdk() {
        // The MAX key comes from "app_id" in the base init bundle; a null key starts no
        // initialization and calls no listener.
        val rewardedSdkKey = mInitServerParameters.getString(getAppId())

        if (rewardedSdkKey != null) {

            val initConfig = AppLovinSdkInitializationConfiguration.builder(rewardedSdkKey, mActivity)
                .setMediationProvider("max").build()

            AppLovinSdk.getInstance(mActivity).initialize(initConfig, mForwarder.networkInitListener)
        }
    }

    override fun showPlacement(mediaId: String?, unitId: String?, networkMeta: UnitInfo.NetworkMeta?) {
        // The trace id becomes the MAX user identifier before each show.
        AppLovinSdk.getInstance(mActivity).settings.setUserIdentifier(mAdiscopeTraceId)

        // A missing placement id becomes an empty string.
        val placementId = networkMeta?.serverParameters?.get(placementIdKey) ?: ""

        MaxRewardedAd.getInstance(placementId, mActivity).apply {
            setAdReviewListener(mForwarder.networkRewardListener)
        }.showAd(mActivity)
    }

    /**
     * Fields here are static, so every adapter instance shares the Amazon readiness, init time and
     * rewarded attachment flag.
     */
    companion object {
        /// Amazon parameter
        var amazonSdkInitialized = false

        var amazonInitTime: Long = 0

        var amazonRVExistResult: Boolean = false

        @JvmStatic fun showDebug(activity: Activity) {
            showDebug(activity, "")
        }

        /**
         * Opens the debugger when MAX is initialized. Otherwise, a non-empty key starts
         * initialization with no completion listener and opens the debugger right away; an empty
         * key does nothing.
         */
        @JvmStatic fun showDebug(activity: Activity, sdkKey: String) {
            if (AppLovinSdk.getInstance(activity).isInitialized) {
                AppLovinSdk.getInstance(activity).showMediationDebugger()
            } else {
                if (sdkKey.isNotEmpty()) {
                    val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, activity)
                        .setMediationProvider("max").build()

                    AppLovinSdk.getInstance(activity).initialize(initConfig, null)

                    AppLovinSdk.getInstance(activity).showMediationDebugger()
                }
            }
        }

        /**
         * 10 * 1000 = 10000 ms, the interstitial poll limit and the rewarded fallback.
         */
        const val TIME_OUT: Long = 10 * 1000

        /**
         * Extra-parameter key under which the price floor is passed to both MAX ad types.
         */
        const val ECPM_PARAM_KEY = "jC7Fp"

        const val APPLOVIN_AMOUNT = "amount"

        const val APPLOVIN_CURRENCY = "currency"

        const val PRICE_FLOOR_KEY = "priceFloor"

        const val PRICE_FLOOR_DEFAULT = "0"
        
        private const val APP_ID = "app_id"

        private const val PLACEMENT_ID = "placement_id"

        private const val INTER_APP_ID = "appId"

        private const val NETWORK_NAME = "max"

        private const val AMAZON_APP_ID = "amazonAppId"

        private const val AMAZON_SLOT_ID = "amazonSlotId"

        /**
         * Local extra keys under which the APS response or error object is handed to MAX with the
         * load.
         */
        private const val AMAZON_AD_RESPONSE = "amazon_ad_response"

        private const val AMAZON_AD_ERROR = "amazon_ad_error"

    }
}
