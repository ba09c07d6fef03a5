// Stand-in for the Pangle SDK's rewarded ad (not served).
package com.bytedance.sdk.openadsdk.api.reward;

public final class PAGRewardedAd {
}
