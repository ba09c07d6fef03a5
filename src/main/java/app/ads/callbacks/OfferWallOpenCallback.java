/*
 * Passes both flags and the placement string straight through to OfferWall.a, in the same order.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.or;

public final class OfferWallOpenCallback implements or {
    @Override
    public final void a(boolean first, boolean second, String placement) {
        OfferWall.a(first, second, placement);
    }
}
