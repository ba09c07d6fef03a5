// Stand-in for the Fyber (DT) offerwall errors (not served).
package com.fyber.fairbid.ads.offerwall;

public enum OfferWallError {
    UNKNOWN
}
