/*
 * Bridges the Pangle rewarded-ad SDK to Adiscope's mediation layer by turning Pangle's init, load
 * and interaction callbacks into calls on the adapter listeners held by the base class. Each
 * getter builds its Pangle callback object on first use, caches it in the inherited field and
 * returns that same instance afterwards. The adapter listeners are looked up when each callback
 * fires, not when it is built, so listeners registered after the getter was first called still
 * receive events. A successful load passes the ad to the separate load listener before the adapter
 * is told of success.
 */
package com.fendabex.adiscope.adapter.pangle

import android.app.Activity
import android.os.Bundle

import androidx.core.os.bundleOf

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.fendabex.adiscope.AdiscopeError
import com.fendabex.adiscope.AdiscopeNetworkResult
import com.fendabex.adiscope.mediation.AbsMediationEventForwarder
import com.fendabex.adiscope.mediation.MediationEventForwardInterface

class PangleMediationEventForwarder(activity: Activity) :
    AbsMediationEventForwarder<PAGSdk.PAGInitCallback, PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener, Void>(
        activity
    ) {
    /**
     * Optional receiver of the loaded ad; if it is never set, a load still reports success to the
     * adapter, but the ad object is not handed on.
     */
    private var loadListener: PangleAdapter.PangleLoadListener? = null

    override fun setUnitId(unitId: String?) {
        super.setUnitId(unitId)
    }

    fun setLoadListener(listener: PangleAdapter.PangleLoadListener) {
        loadListener = listener
    }

    override fun getNetworkInitListener(): PAGSdk.PAGInitCallback {
        // Built once; the non-null assertion on return relies on this assignment having run on the
        // first call.
        if (networkInitListener == null) {
            networkInitListener = object : PAGSdk.PAGInitCallback {
                override fun success() {
                    initAdapterListener?.onResultInit(true)
                }

                override fun fail(code: Int, msg: String?) {
                    // Only a boolean reaches the adapter; Pangle's failure code and message are
                    // dropped here.
                    initAdapterListener?.onResultInit(false)
                }
            }
        }
        return networkInitListener!!
    }

    override fun getNetworkLoadListener(): PAGRewardedAdLoadListener {
        if (networkLoadListener == null) {
            networkLoadListener = object : PAGRewardedAdLoadListener {
                override fun onError(code: Int, msg: String?) {
                    // If no load adapter listener is registered when Pangle answers, the error is
                    // silently discarded.
                    loadAdapterListener?.also {
                        val bundle = Bundle()
                        // Pangle reports "no fill" with error code 20001
                        if (code == 20001) {
                            bundle.putInt("result", AdiscopeNetworkResult.RESULT_NO_FILL)
                        } else {
                            // Every code other than 20001 is reported as a common failure, and
                            // both cases still carry the raw code and message below.
                            bundle.putInt("result", AdiscopeNetworkResult.RESULT_COMMON_FAIL)
                        }
                        bundle.putString("network_desc", msg)
                        bundle.putInt("network_error_code", code)

                        it.onFailedLoad(AdiscopeError.MEDIATION_ERROR, bundle)
                    }
                }

                override fun onAdLoaded(ad: PAGRewardedAd?) {
                    loadAdapterListener?.also {
                        if (ad != null) {
                            // The ad is handed over before success is signalled, so it is already
                            // stored when onSuccessLoad runs.
                            loadListener?.onLoadSuccess(ad)
                            it.onSuccessLoad()
                        } else {
                            // A null ad counts as a failure, but unlike onError this bundle has no
                            // result or error code, only a description.
                            val bundle = bundleOf("network_desc" to "PAG_REWARD_EMPTY")
                            it.onFailedLoad(AdiscopeError.MEDIATION_ERROR, bundle)
                        }
                    }
                }
            }
        }
        return networkLoadListener!!
    }

    override fun getNetworkShowListener(): PAGRewardedAdInteractionListener {
        if (networkShowListener == null) {
            networkShowListener = object : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {
                    showAdapterListener?.onAdOpened()
                }

                override fun onAdClicked() {
                    showAdapterListener?.onAdClick()
                }

                override fun onAdDismissed() {
                    showAdapterListener?.onAdClosed()
                }

                override fun onUserEarnedReward(item: PAGRewardItem?) {
                    // The reward item is wrapped as received, even when it is null.
                    showAdapterListener?.onRewarded(PangleRewardCallback(item))
                }

                override fun onUserEarnedRewardFail(code: Int, msg: String?) {
                }
            }
        }
        return networkShowListener!!
    }
}
