// Stand-in for the Chartboost SDK's callbacks (not served).
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.RewardEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.chartboost.sdk.events.StartError

fun interface StartCallback {
    /** A null error means the SDK started. */
    fun onStartCompleted(startError: StartError?)
}

interface RewardedCallback {
    fun onAdLoaded(event: CacheEvent, error: CacheError?)
    fun onAdRequestedToShow(event: ShowEvent)
    fun onAdShown(event: ShowEvent, error: ShowError?)
    fun onImpressionRecorded(event: ImpressionEvent)
    fun onAdClicked(event: ClickEvent, error: ClickError?)
    fun onRewardEarned(event: RewardEvent)
    fun onAdDismiss(event: DismissEvent)
}
