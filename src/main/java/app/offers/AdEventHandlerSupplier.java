/*
 * Wraps AdEventHandler.a in a stateless Function0 whose invoke returns whatever that static call
 * produces.
 */
package app.offers;

import com.tnkfactory.ad.off.AdEventHandler;

import kotlin.jvm.functions.Function0;

public final class AdEventHandlerSupplier implements Function0 {
    public AdEventHandlerSupplier() {
    }

    @Override
    public final Object invoke() {
        return AdEventHandler.a();
    }

    public AdEventHandlerSupplier(int i) {
    }
}
