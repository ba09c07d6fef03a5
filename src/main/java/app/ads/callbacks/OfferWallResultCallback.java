/*
 * Relays a completed SettableFuture to OfferWall.a, casting the result to ln and passing the error
 * alongside it unchanged.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.ln;

public final class OfferWallResultCallback implements SettableFuture.Listener {
    @Override
    public final void onComplete(Object result, Throwable error) {
        OfferWall.a((ln) result, error);
    }
}
