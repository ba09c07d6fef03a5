// Stand-in for the Fyber (DT) offerwall SDK (not served; the served FairBid does not match): runs the registered callbacks.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.offerwall.OfferWallListener;

public final class OfferWall {
    public enum LogLevel {
        VERBOSE, DEBUG, INFO, WARNING, ERROR
    }

    private static volatile OfferWallListener listener;

    private OfferWall() {
    }

    public static void setLogLevel(LogLevel level) {
    }

    public static void setUserId(String id) {
    }

    public static void start(Activity activity, String appId, OfferWallListener offerWallListener, String securityToken) {
        listener = offerWallListener;
    }

    /** Shown, then closed (no offer screen), to the listener given to start(). */
    public static void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            OfferWallListener l = listener;
            if (l == null) return;
            l.onShow(null);
            l.onClose(null);
        });
    }
}
