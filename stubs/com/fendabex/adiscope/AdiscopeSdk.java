// Stand-in for the Adiscope SDK (not served): initializes at once and runs the registered ad callbacks.
package com.fendabex.adiscope;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fendabex.adiscope.interstitial.InterstitialAd;
import com.fendabex.adiscope.offerwall.OfferwallAd;
import com.fendabex.adiscope.reward.RewardedVideoAd;

public final class AdiscopeSdk {
    public interface InitializeListener {
        void onInitialized(boolean isSuccess);
    }

    /** Options sent with ad requests. */
    public static final class OptionSetter {
        private String childYN;

        public void setChildYN(String childYN) {
            this.childYN = childYN;
        }
    }

    private static volatile boolean initialized;
    private static volatile String userId = "";
    private static volatile String rewardedCheckParam;
    private static final OfferwallAd OFFERWALL = new OfferwallAd();
    private static final InterstitialAd INTERSTITIAL = new InterstitialAd();
    private static final RewardedVideoAd REWARDED = new RewardedVideoAd();
    private static final OptionSetter OPTIONS = new OptionSetter();

    private AdiscopeSdk() {
    }

    public static boolean isInitialize() {
        return initialized;
    }

    public static void initialize(Activity activity, String mediaId, String mediaSecret, String callbackTag,
                                  InitializeListener listener) {
        // Reports success on every call and ignores mediaId, mediaSecret and callbackTag, unlike
        // the Adiscope SDK, which checks them against its server settings and can report false.
        post(() -> {
            initialized = true;
            if (listener != null) listener.onInitialized(true);
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    /** Custom data the network echoes in its reward callback. */
    public static void setRewardedCheckParam(String param) {
        rewardedCheckParam = param;
    }

    public static String getRewardedCheckParam() {
        return rewardedCheckParam;
    }

    public static OfferwallAd getOfferwallAdInstance(Activity activity) {
        return OFFERWALL;
    }

    public static InterstitialAd getInterstitialAdInstance(Activity activity) {
        return INTERSTITIAL;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Activity activity) {
        return REWARDED;
    }

    public static OptionSetter getOptionSetterInstance(Activity activity) {
        return OPTIONS;
    }

    /** Callbacks arrive later on the main thread, as the SDK delivers them. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
