// Stand-in for the Adiscope SDK's mediation event forwarder base (not served).
package com.fendabex.adiscope.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.fendabex.adiscope.AdiscopeError;

/**
 * I, L, S and R are the network's init, load, show and reward listener types. A subclass builds
 * them and relays their events to the adapter listeners.
 */
public abstract class AbsMediationEventForwarder<I, L, S, R> implements MediationEventForwardInterface {
    public interface InitAdapterListener {
        void onResultInit(boolean isSuccess);
    }

    public interface LoadAdapterListener {
        void onSuccessLoad();

        void onFailedLoad(AdiscopeError error, Bundle extras);
    }

    public interface ShowAdapterListener {
        void onAdOpened();

        void onAdClick();

        void onAdClosed();

        void onAdShowFailed(AdiscopeError error, Bundle extras);

        void onRewarded(Object reward);
    }

    protected final Activity activity;
    protected String unitId;

    protected I networkInitListener;
    protected L networkLoadListener;
    protected S networkShowListener;
    protected R networkRewardListener;

    protected InitAdapterListener initAdapterListener;
    protected LoadAdapterListener loadAdapterListener;
    protected ShowAdapterListener showAdapterListener;

    public AbsMediationEventForwarder(Activity activity) {
        this.activity = activity;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public I getNetworkInitListener() {
        return networkInitListener;
    }

    public L getNetworkLoadListener() {
        return networkLoadListener;
    }

    public S getNetworkShowListener() {
        return networkShowListener;
    }

    public R getNetworkRewardListener() {
        return networkRewardListener;
    }
}
