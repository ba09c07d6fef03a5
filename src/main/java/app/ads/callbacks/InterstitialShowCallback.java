/*
 * Unboxes the argument to an int for Interstitial.a, so a null argument throws
 * NullPointerException.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.w7;

public final class InterstitialShowCallback implements w7 {
    @Override
    public final void a(Object value) {
        Interstitial.a(((Integer) value).intValue());
    }
}
