// Stand-in for Amazon APS's ad slot sizes (not served).
package com.amazon.device.ads;

public class DTBAdSize {
    public static final class DTBVideo extends DTBAdSize {
        public DTBVideo(int width, int height, String slotUuid) {
        }
    }

    public static final class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUuid) {
        }
    }
}
