// Stand-in for the Adiscope SDK's rewarded-video mediation listener (not served).
package com.fendabex.adiscope.mediation.reward;

import android.os.Bundle;

import com.fendabex.adiscope.AdiscopeError;
import com.fendabex.adiscope.core.model.MediaInfo;
import com.fendabex.adiscope.core.model.UnitInfo;
import com.fendabex.adiscope.mediation.AbsMediationRewardedVideoAdAdapter;

public interface IMediationRewardedVideoAdListener {
    void onInitializationSucceeded(Bundle params);

    void onInitializationFailed(AbsMediationRewardedVideoAdAdapter<?, ?> adapter, AdiscopeError error,
                                UnitInfo.NetworkMeta networkMeta);

    void onInitNetworkInitializedFail(AdiscopeError error, Bundle extras, MediaInfo.NetworkMeta mediaNetworkMeta);

    void onAdLoaded(Bundle params);
}
