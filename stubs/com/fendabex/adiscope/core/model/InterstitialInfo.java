// Stand-in for the Adiscope SDK's interstitial settings model (not served).
package com.fendabex.adiscope.core.model;

import java.util.HashMap;
import java.util.Map;

public final class InterstitialInfo {
    /** One network instance of an interstitial unit. */
    public static final class InstanceMeta {
        private final String placementId;
        private final Map<String, String> serverParameters = new HashMap<>();
        private Map<String, Object> biddingInfo;
        private boolean volumeOff;
        private boolean bidding;

        public InstanceMeta(String placementId) {
            this.placementId = placementId;
        }

        public String getPlacementId() {
            return placementId;
        }

        public Map<String, String> getServerParameters() {
            return serverParameters;
        }

        public boolean isVolumeOff() {
            return volumeOff;
        }

        public boolean isBidding() {
            return bidding;
        }

        public void setBiddingInfo(Map<String, Object> biddingInfo) {
            this.biddingInfo = biddingInfo;
        }
    }
}
