/*
 * Wraps the Adiscope SDK behind AdHandler so screens can show an offerwall, an offerwall detail
 * page, interstitials and rewarded videos, and get the results through optional Boolean callbacks.
 * Each public entry checks whether the SDK is initialized. If it is not, it initializes it first,
 * and only on success calls a private underscore method that does the real work. Before loading or
 * showing, those private methods push per-user options into the SDK: the child flag, the user id
 * and a Base64 check parameter built from device data. Load and show results go to two separate
 * callbacks, and several SDK failures also pop a message dialog on FragmentActivity hosts.
 */
package com.soldelor.celebchamp.mgr.ad

import android.app.Activity
import android.os.Build
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.fendabex.adiscope.AdiscopeError
import com.fendabex.adiscope.AdiscopeSdk
import com.fendabex.adiscope.interstitial.InterstitialAdListener
import com.fendabex.adiscope.offerwall.OfferwallAdListener
import com.fendabex.adiscope.reward.RewardItem
import com.fendabex.adiscope.reward.RewardedVideoAdListener
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.util.EnvironmentUtil
import java.util.Locale
import kotlin.text.Charsets

/**
 * Holds no state of its own besides tag; user and device data are read from MeMgr, SPMgr and
 * DeviceMgr afresh on each call.
 */
object AdiscopeMgr: AdHandler {
    /**
     * Prefix for most log lines written here.
     */
    override val tag: String = "AdHandler.adiscope"

    /**
     * If initialization fails, only loadCompleteListener hears false and showCompleteListener is
     * never called; on success the offerwall path runs just as when the SDK was already up.
     */
    override fun showOfferwall(act: Activity, loadCompleteListener: ((Boolean) -> Unit)?, showCompleteListener: ((Boolean) -> Unit)?) {
        if( !AdiscopeSdk.isInitialize() ){
            initialize(act) { success ->
                if(success) {
                    _showOfferwall(act, loadCompleteListener, showCompleteListener)
                } else{
                    loadCompleteListener?.invoke(false)
                }
            }
        }
        else{
            _showOfferwall(act, loadCompleteListener, showCompleteListener)
        }
    }

    /**
     * Same init-then-delegate flow as showOfferwall, but the SDK is asked to open the given url
     * instead of the configured offerwall unit.
     */
    fun showOfferwallDetail(act: Activity, url: String
                            , loadCompleteListener: ((Boolean) -> Unit)?
                            , showCompleteListener: ((Boolean) -> Unit)?
    ) {
        if( !AdiscopeSdk.isInitialize() ){
            initialize(act) { success ->
                if(success) {
                    _showOfferwallDetail(act, url, loadCompleteListener, showCompleteListener)
                } else{
                    loadCompleteListener?.invoke(false)
                }
            }
        }
        else{
            _showOfferwallDetail(act, url, loadCompleteListener, showCompleteListener)
        }
    }

    /**
     * Reports true at once when the SDK is already initialized; otherwise it passes on the result
     * of initialize, including the error dialog that initialize may show on failure.
     */
    fun checkAdiscopeSdkInitialize(act: Activity, onInitializeAdiscopeSdk: (Boolean) -> Unit) {
        Logger.log("ADISCOPE_TEST checkAdiscopeSdkInitialize:")
        if (!AdiscopeSdk.isInitialize()) {
            initialize(act) { success ->
                onInitializeAdiscopeSdk(success)
            }
        }
        else{
            onInitializeAdiscopeSdk(true)
        }

    }

    /**
     * Unlike the show methods, a failed initialization here makes no call at all, so the given
     * listener hears nothing.
     */
    fun preloadInterstitialAd(act: Activity, interstitialAdListener: InterstitialAdListener) {
        if( !AdiscopeSdk.isInitialize() ){
            initialize(act) { success ->
                if(success) {
                    _preloadInterstitialAd(act, interstitialAdListener)
                }
            }
        }
        else{
            _preloadInterstitialAd(act, interstitialAdListener)
        }
    }

    /**
     * Both callbacks default to null, so callers may fire an interstitial without tracking its
     * outcome.
     */
    fun showInterstitial(act: Activity, loadCompleteListener: ((Boolean) -> Unit)? = null
                         , showCompleteListener: ((Boolean) -> Unit)? = null) {
        if( !AdiscopeSdk.isInitialize() ){
            initialize(act) { success ->
                if(success) {
                    _showInterstitial(act, loadCompleteListener, showCompleteListener)
                } else{
                    loadCompleteListener?.invoke(false)
                }
            }
        }
        else{
            _showInterstitial(act, loadCompleteListener, showCompleteListener)
        }
    }

    /**
     * unitId picks the rewarded unit to load; ulid and extra only travel into the check parameter
     * that is set before loading.
     */
    fun showRV(act: Activity
        , unitId: String
        , ulid: String
        , extra: String? = null
        , loadCompleteListener: ((Boolean) -> Unit)?
        , showCompleteListener: ((Boolean) -> Unit)?
    ) {
        if( !AdiscopeSdk.isInitialize() ){
            initialize(act) { success ->
                if(success) {
                    _showRV(act, unitId, ulid, extra, loadCompleteListener, showCompleteListener)
                } else{
                    loadCompleteListener?.invoke(false)
                }
            }
        }
        else{
            _showRV(act, unitId, ulid, extra, loadCompleteListener, showCompleteListener)
        }
    }

    /**
     * loadCompleteListener reports true when the offerwall opens and false when it fails to show;
     * showCompleteListener only ever reports true, on close.
     */
    private fun _showOfferwall(act: Activity
       , loadCompleteListener: ((Boolean) -> Unit)?
       , showCompleteListener: ((Boolean) -> Unit)?
    ) {
        setParamsBeforeCallShowAd(act)
        // A new listener object is set on each call, so SDK callbacks reach this call's lambdas.
        val offerwallInst = AdiscopeSdk.getOfferwallAdInstance(act)
        offerwallInst.setOfferwallAdListener(object : OfferwallAdListener{
            override fun onOfferwallAdClosed(unitId: String?) {
                Logger.log("$tag onOfferwallAdClosed:$unitId")
                showCompleteListener?.invoke(true)
            }

            override fun onOfferwallAdFailedToShow(unitId: String?, error: AdiscopeError?) {
                Logger.log("$tag onOfferwallAdFailedToShow:$unitId, $error")
                loadCompleteListener?.invoke(false)
                // The callback runs before the dialog, so the caller learns of the failure even
                // when act is not a FragmentActivity and no dialog appears.
                popupErrorDlg(act, error)
            }

            override fun onOfferwallAdOpened(unitId: String?) {
                Logger.log("$tag onOfferwallAdOpened:$unitId")
                loadCompleteListener?.invoke(true)
            }

        })
        Logger.log("$tag AdiscopeSdk.offerwallInst.show call")
        offerwallInst.show(act, EnvironmentUtil.getOfferwallUnitId(), arrayOf())

    }

    /**
     * Callback mapping matches _showOfferwall: opened gives load true, a show failure gives load
     * false plus the dialog, and close gives show true.
     */
    private fun _showOfferwallDetail(act: Activity, url: String
                         , loadCompleteListener: ((Boolean) -> Unit)?
                         , showCompleteListener: ((Boolean) -> Unit)?
    ) {
        setParamsBeforeCallShowAd(act)
        val offerwallInst = AdiscopeSdk.getOfferwallAdInstance(act)
        offerwallInst.setOfferwallAdListener(object : OfferwallAdListener{
            override fun onOfferwallAdClosed(unitId: String?) {
                Logger.log("$tag onOfferwallAdClosed:$unitId")
                showCompleteListener?.invoke(true)
            }

            override fun onOfferwallAdFailedToShow(unitId: String?, error: AdiscopeError?) {
                Logger.log("$tag onOfferwallAdFailedToShow:$unitId, $error")
                loadCompleteListener?.invoke(false)
                popupErrorDlg(act, error)
            }

            override fun onOfferwallAdOpened(unitId: String?) {
                Logger.log("$tag onOfferwallAdOpened:$unitId")
                loadCompleteListener?.invoke(true)
            }

        })
        Logger.log("$tag AdiscopeSdk.offerwallInst.showDetail cal url:$url")
        offerwallInst.showDetail(act, url)
    }

    /**
     * Only loads; nothing here calls show(), and unlike the show paths no user parameters are set
     * first. The caller's listener decides what happens once the ad has loaded.
     */
    private fun _preloadInterstitialAd(act: Activity, interstitialAdListener: InterstitialAdListener) {
        Logger.log("ADISCOPE_TEST _preloadInterstitialAd")


        val interstitialInstance = AdiscopeSdk.getInterstitialAdInstance(act)

        // Uses the finish-interstitial unit, a separate getter from the one _showInterstitial
        // loads from.
        val id = EnvironmentUtil.getFinishInterstitialUnitId()
        interstitialInstance.setInterstitialAdListener(interstitialAdListener)
        interstitialInstance.load(id)

    }

    /**
     * Load and show are chained: load() starts the request, and the loaded callback reports load
     * success and then calls show() on the same instance.
     */
    private fun _showInterstitial(act: Activity, loadCompleteListener: ((Boolean) -> Unit)?, showCompleteListener: ((Boolean) -> Unit)? = null) {
        setParamsBeforeCallShowAd(act)
        val interstitialInstance = AdiscopeSdk.getInterstitialAdInstance(act)
        interstitialInstance.setInterstitialAdListener(object : InterstitialAdListener{
            override fun onInterstitialAdClosed(unitId: String?) {
                Logger.log("$tag onInterstitialAdClosed:$unitId")
                showCompleteListener?.invoke(true)
            }

            // A load failure reaches only loadCompleteListener; this path shows no dialog.
            override fun onInterstitialAdFailedToLoad(error: AdiscopeError?) {
                Logger.log("$tag onInterstitialAdFailedToLoad:, $error")
                loadCompleteListener?.invoke(false)
            }

            // A show failure goes to showCompleteListener, so in this case a caller sees load true
            // followed by show false.
            override fun onInterstitialAdFailedToShow(unitId: String?, error: AdiscopeError?) {
                Logger.log("$tag onInterstitialAdFailedToShow:$unitId, $error")
                showCompleteListener?.invoke(false)
            }

            // loadCompleteListener(true) is invoked before show(), so the caller hears of the load
            // before the ad appears.
            override fun onInterstitialAdLoaded() {
                Logger.log("$tag onInterstitialAdLoaded:")
                Logger.log("$tag AdiscopeSdk.interInst.show call:")
                loadCompleteListener?.invoke(true)
                 interstitialInstance.show()
            }

            // Opening is only logged; neither callback fires.
            override fun onInterstitialAdOpened(unitId: String?) {
                Logger.log("$tag onInterstitialAdOpened:$unitId")
            }

        })

        Logger.log("$tag AdiscopeSdk.interInst.load call:")
        interstitialInstance.load(EnvironmentUtil.getInterstitialUnitId())
    }

    /**
     * Flow mirrors _showInterstitial, except that load and show failures also pop the error
     * dialog.
     */
    private fun _showRV(act: Activity,
                        unitId: String,
                        ulid: String,
                        extra: String? = null,
                        loadCompleteListener: ((Boolean) -> Unit)?,
                        showCompleteListener: ((Boolean) -> Unit)?) {
        // ulid and extra are passed here, so they end up in the Base64 check parameter set for
        // this rewarded view.
        setParamsBeforeCallShowAd(act, ulid, extra)
        val rewardedInstance = AdiscopeSdk.getRewardedVideoAdInstance(act)
        rewardedInstance.setRewardedVideoAdListener(object : RewardedVideoAdListener{
            // The reward is only logged; no callback reports it, and the close callback fires true
            // whether or not this ran.
            override fun onRewarded(adUnitId: String?, rewardItem: RewardItem?) {
                Logger.log("$tag onRewarded:$adUnitId, $rewardItem")
            }

            override fun onRewardedVideoAdClosed(adUnitId: String?) {
                Logger.log("$tag onRewardedVideoAdClosed:$adUnitId")
                showCompleteListener?.invoke(true)
            }

            // Load failure: load false, then the mapped error message.
            override fun onRewardedVideoAdFailedToLoad(adUnitId: String?, error: AdiscopeError?) {
                Logger.log("$tag onRewardedVideoAdFailedToLoad:$adUnitId, $error")
                loadCompleteListener?.invoke(false)
                popupErrorDlg(act,error)
            }

            // Show failure: show false, then the mapped error message; the load callback has
            // already reported true by this point.
            override fun onRewardedVideoAdFailedToShow(adUnitId: String?, error: AdiscopeError?) {
                Logger.log("$tag onRewardedVideoAdFailedToShow:$adUnitId, $error")
                showCompleteListener?.invoke(false)
                popupErrorDlg(act,error)
            }

            // Same order as the interstitial path: report the load first, then call show() on the
            // instance that loaded.
            override fun onRewardedVideoAdLoaded(adUnitId: String?) {
                Logger.log("$tag onRewardedVideoAdLoaded:$adUnitId")
                Logger.log("$tag AdiscopeSdk.rvInst.show call:$adUnitId")
                loadCompleteListener?.invoke(true)
                rewardedInstance.show()
            }

            override fun onRewardedVideoAdOpened(adUnitId: String?) {
                Logger.log("$tag onRewardedVideoAdOpened:$adUnitId")
            }

        })

        Logger.log("$tag AdiscopeSdk.rvInst.load call:")
        // Loads the unit passed by the caller rather than one taken from EnvironmentUtil.
        rewardedInstance.load(unitId)

    }

    /**
     * Runs before each load or show so the SDK carries the current user's values; ulid and extra
     * default to null for the non-rewarded paths.
     */
    private fun setParamsBeforeCallShowAd(act: Activity, ulid: String? = null, extra: String? = null) {
        setChildYN(act)
        setUserId()
        setRewardedCheckParam(ulid, extra )
    }

    /**
     * Three outcomes: isOverFourteen true gives "NO"; otherwise a false SP_INPUT_BIRTHDAY flag
     * gives null; otherwise "YES". Example: a user with isOverFourteen false who has the birthday
     * flag set gets "YES".
     */
    private fun setChildYN(act: Activity) {
        var childYN: String? = null
        // Comparing with true treats a null userMe or a null isOverFourteen as not over fourteen,
        // so those cases fall through to the birthday check.
        if((MeMgr.userMe?.isOverFourteen) == true) {
            childYN = "NO"
        }
        else if((!SPMgr.getBoolean("SP_INPUT_BIRTHDAY"))) {
            childYN = null
        }
        else {
            childYN = "YES"
        }
        Logger.logw(tag + " AdiscopeSdk setParamsBeforeCallShowAd childYN : " + childYN)
        // The flag is sent on every call, null included, so a previous value is overwritten each
        // time.
        AdiscopeSdk.getOptionSetterInstance(act).setChildYN(childYN)
    }

    private fun setUserId() {
        val me = MeMgr.userMe
        // When userMe is null, an empty id is passed rather than skipping the setUserId call.
        val userId = me?.id ?: ""
        AdiscopeSdk.setUserId(userId)
        Logger.log(tag + " AdiscopeSdk.setUserId:" + userId)

    }

    // Pipe-separated device info, optionally followed by extra and ulid, sent Base64-encoded
    private fun setRewardedCheckParam(ulid: String? = null, extra: String? = null) {
        // Fields are joined in a fixed order: udid, the literal ANDROID, OS release, the literal
        // 1.0.841, country, language, the encoded Widevine id, then the optional tail.
        val udid = DeviceMgr.getUdid()
        val deviceVer = Build.VERSION.RELEASE
        val country = Locale.getDefault().getCountry()
        val language = Locale.getDefault().getLanguage()
        val encodedWidevineId = DeviceMgr.encodedWidevineId
        // Tail rules: non-empty extra and ulid give "|extra|ulid"; only ulid gives "|ulid"; a null
        // or empty ulid gives "" even when extra is set. Example: extra "e", ulid "u" yields
        // "|e|u"; extra null, ulid "u" yields "|u".
        val serverSideParam = if (extra == null || extra.isEmpty() || ulid == null || ulid.isEmpty()) {
            if (ulid == null || ulid.isEmpty()) {
                ""
            } else {
                "|" + ulid
            }
        } else {
            "|" + extra + "|" + ulid
        }
        // Example: udid "abc", release "13", country "KR", language "ko", encoded id "w" and tail
        // "|u" build "abc|ANDROID|13|1.0.841|KR|ko|w|u".
        StringBuilder().let {
            it.append(udid).append("|ANDROID|")
            it.append(deviceVer).append("|1.0.841|")
            it.append(country).append("|")
            it.append(language).append("|")
            it.append(encodedWidevineId).append(serverSideParam)
            val checkParam = it.toString()
            Logger.log("$tag [RV_TEST] AdiscopeSdk.setRewardedCheckParam param :$checkParam")

            // UTF-8 bytes with NO_WRAP keep the Base64 text on one line with no trailing newline.
            val byteData: ByteArray = checkParam.toByteArray(Charsets.UTF_8)
            val base64Encoded: String =
                Base64.encodeToString(
                    byteData,
                    Base64.NO_WRAP
                )
            // Only the Base64 string is handed to the SDK; the plain text appears only in the log
            // above.
            checkParam.let {
                AdiscopeSdk.setRewardedCheckParam(base64Encoded)
            }
        }
    }

    /**
     * Does nothing when the SDK is already initialized, and in that case the callback is never
     * invoked. For that reason the public entries call this only after isInitialize() returned
     * false.
     */
    private fun initialize(act: Activity, function: ((Boolean) -> Unit)? = null) {
        if( !AdiscopeSdk.isInitialize() ){
            AdiscopeSdk.initialize(act,
                EnvironmentUtil.getAdiscopeMediaId(),
                EnvironmentUtil.getAdiscopeSecretKey(),
                "") { success ->
                if(success) {
                    // On success the child flag is set right away, before the caller's callback
                    // runs.
                    setChildYN(act)
                    function?.invoke(true)
                } else {
                    // The dialog needs a FragmentActivity; other activities skip it but the
                    // callback still gets false.
                    if(act is FragmentActivity)
                        MsgDlg.instance(R.string.charge_free_rv_etc).exPopup(act)
                    function?.invoke(false)
                }
            }
        }
    }

    /**
     * Maps an SDK error to one of three message strings and shows it on FragmentActivity hosts;
     * the error is logged for any host.
     */
    fun popupErrorDlg(act: Activity, error: AdiscopeError?) {
        Logger.loge("AdiscopeSdk error : $error")
        var strRes = R.string.charge_free_rv_no_ad
        // A null error falls back to code 100, which is then matched like any other code.
        val code = error?.code ?: 100

        // MEDIATION_ERROR and NO_FILL share the no-ad message, NETWORK_ERROR gets the network
        // message, and every other code gets the generic message, so the initial strRes value is
        // always replaced.
        strRes = when {
            code == AdiscopeError.MEDIATION_ERROR.code
                    || code == AdiscopeError.NO_FILL.code ->
                R.string.charge_free_rv_no_ad
            code == AdiscopeError.NETWORK_ERROR.code -> R.string.charge_free_rv_network
            else -> R.string.charge_free_rv_etc
        }

        if(act is FragmentActivity)
            MsgDlg.instance(strRes).exPopup(act)
    }
}
