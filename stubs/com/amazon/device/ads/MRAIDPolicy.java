// Stand-in for Amazon APS's MRAID policy (not served).
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
