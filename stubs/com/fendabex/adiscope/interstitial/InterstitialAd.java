// Stand-in for the Adiscope SDK's interstitial (not served): load → loaded; show → opened, closed.
package com.fendabex.adiscope.interstitial;

import static com.fendabex.adiscope.AdiscopeSdk.post;

import com.fendabex.adiscope.AdiscopeError;

public final class InterstitialAd {
    private InterstitialAdListener listener;
    private String loadedUnitId;

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads here always succeed without any network request, while the Adiscope SDK reports a
     * failed fetch through onInterstitialAdFailedToLoad.
     */
    public void load(String unitId) {
        post(() -> {
            loadedUnitId = unitId;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isLoaded(String unitId) {
        return unitId != null && unitId.equals(loadedUnitId);
    }

    public void show() {
        String unitId = loadedUnitId;
        loadedUnitId = null;
        post(() -> {
            InterstitialAdListener l = listener;
            if (l == null) return;
            if (unitId == null) {
                l.onInterstitialAdFailedToShow(null, AdiscopeError.SHOW_CALLED_BEFORE_LOAD);
                return;
            }
            l.onInterstitialAdOpened(unitId);
            l.onInterstitialAdClosed(unitId);
        });
    }
}
