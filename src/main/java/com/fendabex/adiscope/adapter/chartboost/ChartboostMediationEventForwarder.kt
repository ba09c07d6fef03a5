/*
 * Translates Chartboost SDK callbacks into calls on the mediation layer's init, load and show
 * listeners. Each getter builds its callback on first use, stores it in the inherited field and
 * returns that same instance on later calls. Every handler returns early when its target listener
 * is null, so events that arrive before a listener is attached are dropped. Network errors are
 * reported as MEDIATION_ERROR with a Bundle that carries the error code's name and numeric code.
 */
package com.fendabex.adiscope.adapter.chartboost

import android.app.Activity
import android.os.Bundle

import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.RewardEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.fendabex.adiscope.AdiscopeError
import com.fendabex.adiscope.mediation.AbsMediationEventForwarder

class ChartboostMediationEventForwarder(activity: Activity?) : AbsMediationEventForwarder<StartCallback, Void, Void, RewardedCallback>(activity) {

    override fun getNetworkInitListener(): StartCallback {
        if (networkInitListener == null) {
            // Chartboost passes a null error on a successful start, which maps to
            // onResultInit(true); any non-null error maps to false.
            networkInitListener = StartCallback {
                if (initAdapterListener == null)
                    return@StartCallback

                when (it) {
                    null -> initAdapterListener?.onResultInit(true)
                    else -> initAdapterListener?.onResultInit(false)
                }
            }
        }

        // The cast cannot see null here, since the branch above assigns the field whenever it was
        // empty.
        return networkInitListener as StartCallback
    }

    override fun getNetworkRewardListener(): RewardedCallback {
        if (networkRewardListener == null) {
            networkRewardListener = object : RewardedCallback {
                override fun onAdClicked(event: ClickEvent, error: ClickError?) {
                    if (showAdapterListener == null)
                        return

                    // A click that comes with an error is dropped rather than reported.
                    if (error == null)
                        showAdapterListener?.onAdClick()
                }

                override fun onAdDismiss(event: DismissEvent) {
                    if (showAdapterListener == null)
                        return

                    showAdapterListener?.onAdClosed()
                }

                override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
                    if (loadAdapterListener == null)
                        return

                    // A failed cache becomes onFailedLoad with the bundle keys network_desc and
                    // network_error_code, so the mediation layer receives the Chartboost failure
                    // details.
                    when (error) {
                        null -> loadAdapterListener?.onSuccessLoad()
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("network_desc", error.code.name)
                            bundle.putInt("network_error_code", error.code.errorCode)
                            loadAdapterListener?.onFailedLoad(AdiscopeError.MEDIATION_ERROR, bundle)
                        }
                    }
                }

                override fun onAdRequestedToShow(event: ShowEvent) {
                    // Nothing to do..
                }

                override fun onAdShown(event: ShowEvent, error: ShowError?) {
                    if (showAdapterListener == null)
                        return

                    // A show with no error means the ad opened. An error is reported as a show
                    // failure, using the same bundle layout as a failed load.
                    when (error) {
                        null -> showAdapterListener?.onAdOpened()
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("network_desc", error.code.name)
                            bundle.putInt("network_error_code", error.code.errorCode)
                            showAdapterListener?.onAdShowFailed(AdiscopeError.MEDIATION_ERROR, bundle)
                        }
                    }
                }

                override fun onImpressionRecorded(event: ImpressionEvent) {
                    // Nothing to do..
                }

                // The raw reward event is wrapped in ChartboostRewardEarned before it is passed
                // on.
                override fun onRewardEarned(event: RewardEvent) {
                    if (showAdapterListener == null)
                        return

                    showAdapterListener?.onRewarded(ChartboostRewardEarned(event))
                }
            }
        }

        return networkRewardListener as RewardedCallback
    }
}
