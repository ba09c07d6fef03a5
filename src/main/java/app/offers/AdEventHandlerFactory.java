/*
 * Wraps AdEventHandler.b in a stateless Function0, so each invoke makes one call and returns its
 * result.
 */
package app.offers;

import com.tnkfactory.ad.off.AdEventHandler;

import kotlin.jvm.functions.Function0;

public final class AdEventHandlerFactory implements Function0 {
    public AdEventHandlerFactory() {
    }

    @Override
    public final Object invoke() {
        return AdEventHandler.b();
    }

    public AdEventHandlerFactory(int i) {
    }
}
