// Stand-in for Amazon APS's bid response (not served).
package com.amazon.device.ads;

public final class DTBAdResponse {
}
