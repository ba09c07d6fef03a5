// Stand-in for the Adiscope SDK's offerwall (not served): show → opened, closed (no offer screen).
package com.fendabex.adiscope.offerwall;

import static com.fendabex.adiscope.AdiscopeSdk.post;

import android.app.Activity;

public final class OfferwallAd {
    private OfferwallAdListener listener;

    public void setOfferwallAdListener(OfferwallAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, String unitId, String[] filterTypes) {
        open(unitId);
    }

    public void showDetail(Activity activity, String url) {
        open(null);
    }

    private void open(String unitId) {
        post(() -> {
            OfferwallAdListener l = listener;
            if (l == null) return;
            l.onOfferwallAdOpened(unitId);
            l.onOfferwallAdClosed(unitId);
        });
    }
}
