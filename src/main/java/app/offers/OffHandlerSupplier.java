/*
 * Exposes the static h.a as a Function0. Invoke returns its result, and the instance holds
 * nothing.
 */
package app.offers;

import com.tnkfactory.ad.off.h;

import kotlin.jvm.functions.Function0;

public final class OffHandlerSupplier implements Function0 {
    public OffHandlerSupplier() {
    }

    @Override
    public final Object invoke() {
        return h.a();
    }

    public OffHandlerSupplier(int i) {
    }
}
