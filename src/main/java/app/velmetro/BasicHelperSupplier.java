/*
 * Exposes the static k0.a as a Function0 that returns its result unchanged on every invoke.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.k0;

import kotlin.jvm.functions.Function0;

public final class BasicHelperSupplier implements Function0 {
    public BasicHelperSupplier() {
    }

    @Override
    public final Object invoke() {
        return k0.a();
    }

    public BasicHelperSupplier(int i) {
    }
}
