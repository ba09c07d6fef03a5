/*
 * Exposes the static o.a as a Function0, calling it once per invoke and keeping no state.
 */
package app.offers;

import com.tnkfactory.ad.off.o;

import kotlin.jvm.functions.Function0;

public final class OffOptionSupplier implements Function0 {
    public OffOptionSupplier() {
    }

    @Override
    public final Object invoke() {
        return o.a();
    }

    public OffOptionSupplier(int i) {
    }
}
