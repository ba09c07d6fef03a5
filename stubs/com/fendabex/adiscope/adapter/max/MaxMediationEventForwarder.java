// Stand-in for the Adiscope SDK's AppLovin MAX event forwarder (not served): relays MAX callbacks to the adapter listeners.
package com.fendabex.adiscope.adapter.max;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.fendabex.adiscope.AdiscopeError;
import com.fendabex.adiscope.mediation.AbsMediationEventForwarder;

public class MaxMediationEventForwarder extends AbsMediationEventForwarder<
        AppLovinSdk.SdkInitializationListener, MaxRewardedAdListener, Void, MaxAdReviewListener> {

    public MaxMediationEventForwarder(Activity activity) {
        super(activity);
        networkInitListener = configuration -> {
            if (initAdapterListener != null) initAdapterListener.onResultInit(true);
        };
        networkLoadListener = new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (loadAdapterListener != null) loadAdapterListener.onSuccessLoad();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (loadAdapterListener == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("network_desc", error.getMessage());
                bundle.putInt("network_error_code", error.getCode());
                loadAdapterListener.onFailedLoad(AdiscopeError.MEDIATION_ERROR, bundle);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (showAdapterListener != null) showAdapterListener.onAdOpened();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (showAdapterListener != null) showAdapterListener.onAdShowFailed(AdiscopeError.MEDIATION_ERROR, new Bundle());
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (showAdapterListener != null) showAdapterListener.onAdClick();
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (showAdapterListener != null) showAdapterListener.onRewarded(reward);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (showAdapterListener != null) showAdapterListener.onAdClosed();
            }
        };
        networkRewardListener = (creativeId, ad) -> {
        };
    }
}
