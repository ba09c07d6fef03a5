// Stand-in for the Adiscope SDK's rewarded video (not served): load → loaded; show → opened, rewarded, closed.
package com.fendabex.adiscope.reward;

import static com.fendabex.adiscope.AdiscopeSdk.post;

import com.fendabex.adiscope.AdiscopeError;
import com.fendabex.adiscope.AdiscopeSdk;

import adnet.AdNetwork;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String loadedUnitId;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loading never fails here, so onRewardedVideoAdFailedToLoad is never called, whereas the SDK
     * can report a failed load.
     */
    public void load(String unitId) {
        post(() -> {
            loadedUnitId = unitId;
            if (listener != null) listener.onRewardedVideoAdLoaded(unitId);
        });
    }

    public boolean isLoaded(String unitId) {
        return unitId != null && unitId.equals(loadedUnitId);
    }

    /** The reward is credited by the network's server callback (AdNetwork), not by the app. */
    public void show() {
        String unitId = loadedUnitId;
        loadedUnitId = null;
        String userId = AdiscopeSdk.getUserId();
        String checkParam = AdiscopeSdk.getRewardedCheckParam();
        post(() -> {
            RewardedVideoAdListener l = listener;
            if (l == null) return;
            if (unitId == null) {
                l.onRewardedVideoAdFailedToShow(null, AdiscopeError.SHOW_CALLED_BEFORE_LOAD);
                return;
            }
            l.onRewardedVideoAdOpened(unitId);
            AdNetwork.rewarded("adiscope", userId, unitId, checkParam);
            l.onRewarded(unitId, new RewardItem("reward", 1));
            l.onRewardedVideoAdClosed(unitId);
        });
    }
}
