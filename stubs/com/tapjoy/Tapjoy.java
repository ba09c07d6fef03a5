// Stand-in for the Tapjoy SDK (not served): connects at once and runs the registered callbacks.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

/**
 * Ignores the key, flags, log level and user id; connecting and setting the id always succeed,
 * unlike Tapjoy.
 */
public final class Tapjoy {
    private static volatile boolean connected;

    private Tapjoy() {
    }

    public static void setLoggingLevel(TJLogLevel level) {
    }

    public static boolean isConnected() {
        return connected;
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        post(() -> {
            connected = true;
            if (listener != null) listener.onConnectSuccess();
        });
        return true;
    }

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        post(() -> {
            if (listener != null) listener.onSetUserIDSuccess();
        });
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
