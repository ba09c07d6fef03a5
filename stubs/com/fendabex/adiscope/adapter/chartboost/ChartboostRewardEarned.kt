// Stand-in for the Adiscope SDK's Chartboost reward wrapper (not served).
package com.fendabex.adiscope.adapter.chartboost

import com.chartboost.sdk.events.RewardEvent

/** Chartboost's reward event, as handed to the adapter's reward callback. */
class ChartboostRewardEarned(val event: RewardEvent)
