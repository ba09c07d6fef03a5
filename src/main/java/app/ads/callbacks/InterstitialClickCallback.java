/*
 * Casts the single argument to Integer and forwards it to Interstitial.b.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.w7;

public final class InterstitialClickCallback implements w7 {
    @Override
    public final void a(Object value) {
        Interstitial.b((Integer) value);
    }
}
