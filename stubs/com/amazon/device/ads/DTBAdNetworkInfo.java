// Stand-in for Amazon APS's network info (not served).
package com.amazon.device.ads;

import com.amazon.aps.ads.model.ApsAdNetwork;

public final class DTBAdNetworkInfo {
    public DTBAdNetworkInfo(ApsAdNetwork network) {
    }
}
