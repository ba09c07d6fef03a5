// Stand-in for the Chartboost SDK's rewarded ad (not served): cache → loaded; show → shown, rewarded, dismissed.
package com.chartboost.sdk.ads

import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.RewardEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent

class Rewarded(val location: String, private val callback: RewardedCallback) {
    @Volatile
    private var cached = false

    fun isCached(): Boolean = cached

    /**
     * Always reports a load with no error, unlike Chartboost, which fetches an ad and can report a
     * CacheError.
     */
    fun cache() = Chartboost.post {
        cached = true
        callback.onAdLoaded(CacheEvent(), null)
    }

    fun show() {
        val wasCached = cached
        cached = false
        Chartboost.post {
            val event = ShowEvent()
            callback.onAdRequestedToShow(event)
            if (!wasCached) {
                callback.onAdShown(event, ShowError(ShowError.Code.NO_CACHED_AD))
                return@post
            }
            callback.onAdShown(event, null)
            callback.onImpressionRecorded(ImpressionEvent())
            callback.onRewardEarned(RewardEvent())
            callback.onAdDismiss(DismissEvent())
        }
    }
}
