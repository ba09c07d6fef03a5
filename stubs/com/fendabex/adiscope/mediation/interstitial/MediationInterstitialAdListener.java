// Stand-in for the Adiscope SDK's interstitial mediation listener (not served).
package com.fendabex.adiscope.mediation.interstitial;

import android.os.Bundle;

import com.fendabex.adiscope.AdiscopeError;
import com.fendabex.adiscope.core.model.InterstitialInfo;

public interface MediationInterstitialAdListener {
    void onInitializationSucceeded(Bundle params);

    void onInitializationSucceeded(MediationInterstitialAdAdapter adapter, InterstitialInfo.InstanceMeta instanceMeta);

    void onInitializationFailed(MediationInterstitialAdAdapter adapter, AdiscopeError error,
                                InterstitialInfo.InstanceMeta instanceMeta);

    void onAdLoaded(Bundle params);

    void onAdLoaded(InterstitialInfo.InstanceMeta instanceMeta);

    void onAdFailedToLoad(InterstitialInfo.InstanceMeta instanceMeta, AdiscopeError error, Bundle extras);

    void onAdOpened(InterstitialInfo.InstanceMeta instanceMeta);

    void onAdClosed(InterstitialInfo.InstanceMeta instanceMeta);

    void onAdFailedToShow(InterstitialInfo.InstanceMeta instanceMeta, AdiscopeError error, Bundle extras);
}
