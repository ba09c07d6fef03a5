// Stand-in for the Adiscope SDK's rewarded-video listener (not served).
package com.fendabex.adiscope.reward;

import com.fendabex.adiscope.AdiscopeError;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded(String unitId);

    void onRewardedVideoAdFailedToLoad(String unitId, AdiscopeError error);

    void onRewardedVideoAdOpened(String unitId);

    void onRewarded(String unitId, RewardItem rewardItem);

    void onRewardedVideoAdClosed(String unitId);

    void onRewardedVideoAdFailedToShow(String unitId, AdiscopeError error);
}
