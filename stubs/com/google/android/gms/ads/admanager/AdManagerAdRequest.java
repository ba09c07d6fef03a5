// Stand-in for Google Ad Manager's ad request (not served).
package com.google.android.gms.ads.admanager;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects targeting pairs, copied at build; a repeated key keeps its last value.
 */
public final class AdManagerAdRequest {
    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new HashMap<>(customTargeting));
        }
    }
}
