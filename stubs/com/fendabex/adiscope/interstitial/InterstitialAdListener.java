// Stand-in for the Adiscope SDK's interstitial listener (not served).
package com.fendabex.adiscope.interstitial;

import com.fendabex.adiscope.AdiscopeError;

public interface InterstitialAdListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdFailedToLoad(AdiscopeError error);

    void onInterstitialAdOpened(String unitId);

    void onInterstitialAdClosed(String unitId);

    void onInterstitialAdFailedToShow(String unitId, AdiscopeError error);
}
