// Stand-in for the Adiscope SDK's unit settings model (not served).
package com.fendabex.adiscope.core.model;

import java.util.HashMap;
import java.util.Map;

public final class UnitInfo {
    /** One network's settings for a unit. */
    public static final class NetworkMeta {
        private final Map<String, String> serverParameters = new HashMap<>();
        private boolean volumeOff;

        public Map<String, String> getServerParameters() {
            return serverParameters;
        }

        public boolean isVolumeOff() {
            return volumeOff;
        }
    }
}
