// Stand-in for the Adiscope SDK's interstitial mediation adapter interface (not served).
package com.fendabex.adiscope.mediation.interstitial;

import android.app.Activity;
import android.os.Bundle;

import com.fendabex.adiscope.core.model.InterstitialInfo;

public interface MediationInterstitialAdAdapter {
    String getInterstitialPlacementId();

    void initializeInterstitial(Activity activity, MediationInterstitialAdListener listener, Bundle serverParameters);

    boolean isInitializedInterstitial();

    boolean isLoadedInterstitial(InterstitialInfo.InstanceMeta instanceMeta);

    void loadInterstitial(InterstitialInfo.InstanceMeta instanceMeta);

    void loadInterstitialCancel(InterstitialInfo.InstanceMeta instanceMeta);

    void showInterstitial(String creativeId, InterstitialInfo.InstanceMeta instanceMeta);
}
