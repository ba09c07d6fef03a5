/*
 * Exposes the static i.a as a Function0. The int passed to the second constructor is discarded.
 */
package app.offers;

import com.tnkfactory.ad.off.i;

import kotlin.jvm.functions.Function0;

public final class OffItemSupplier implements Function0 {
    public OffItemSupplier() {
    }

    @Override
    public final Object invoke() {
        return i.a();
    }

    public OffItemSupplier(int value) {
    }
}
