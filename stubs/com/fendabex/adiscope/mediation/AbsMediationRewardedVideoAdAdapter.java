// Stand-in for the Adiscope SDK's rewarded-video mediation adapter base (not served).
package com.fendabex.adiscope.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.fendabex.adiscope.AdiscopeError;
import com.fendabex.adiscope.core.model.MediaInfo;
import com.fendabex.adiscope.core.model.UnitInfo;
import com.fendabex.adiscope.mediation.reward.IMediationRewardedVideoAdListener;

import java.util.HashMap;

/** F is the adapter's event forwarder; T is what the network loads per placement. */
public abstract class AbsMediationRewardedVideoAdAdapter<F extends AbsMediationEventForwarder<?, ?, ?, ?>, T> {
    protected Activity mActivity;
    protected F mForwarder;
    protected Bundle mInitServerParameters = new Bundle();
    protected IMediationRewardedVideoAdListener mMediationRewardedVideoAdListener;
    protected final HashMap<String, T> mRewardVideoMap = new HashMap<>();
    protected String mAdiscopeTraceId = "";

    public void initialize(Activity activity, String userId, IMediationRewardedVideoAdListener listener,
                           Bundle serverParameters) {
        mActivity = activity;
        mMediationRewardedVideoAdListener = listener;
        mInitServerParameters = serverParameters;
        mForwarder = getMediationEventForwarder();
    }

    public void loadAdCancel(UnitInfo.NetworkMeta networkMeta) {
    }

    public void loadFail(UnitInfo.NetworkMeta networkMeta, AdiscopeError errorType, Bundle errorExtras,
                         Boolean isBidding) {
    }

    public abstract String getName();

    public abstract String getVersionName();

    public abstract String getPlacementIdKey();

    public abstract String[] getRequiredPermissions();

    public abstract F getMediationEventForwarder();

    public abstract boolean isSDKInitialized();

    public abstract boolean isLoaded(UnitInfo.NetworkMeta networkMeta);

    public abstract void sdkInitialize(UnitInfo.NetworkMeta networkMeta);

    public abstract void sdkInitialize(MediaInfo.NetworkMeta mediaNetworkMeta);

    public abstract void loadPlacement(UnitInfo.NetworkMeta networkMeta);

    public abstract void showPlacement(T ad, String unitId, UnitInfo.NetworkMeta networkMeta);

    public abstract void reloadAd(UnitInfo.NetworkMeta networkMeta);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
