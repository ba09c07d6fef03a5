// Stand-in for the Adiscope SDK's Pangle adapter pieces (not served) that the in-tree forwarder uses.
package com.fendabex.adiscope.adapter.pangle

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd

class PangleAdapter {
    /** Receives the loaded ad before the forwarder reports the load. */
    interface PangleLoadListener {
        fun onLoadSuccess(ad: PAGRewardedAd)
    }
}

/** Pangle's reward item, as handed to the adapter's reward callback. */
class PangleRewardCallback(val item: PAGRewardItem?)
