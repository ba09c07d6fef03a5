// Stand-in for Amazon APS's bid error (not served).
package com.amazon.device.ads;

public final class AdError {
}
