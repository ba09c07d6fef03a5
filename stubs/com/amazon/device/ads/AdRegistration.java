// Stand-in for the Amazon APS SDK (not served): registers at once; bid requests succeed.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static volatile boolean initialized;
    private static final AdRegistration INSTANCE = new AdRegistration();

    private AdRegistration() {
    }

    public static AdRegistration getInstance(String appId, Context context) {
        initialized = true;
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }

    /**
     * Ignores its flag, unlike the APS SDK, which turns its log output on or off.
     */
    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
    }
}
