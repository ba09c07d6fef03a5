/*
 * Exposes the static s_2.a as a Function0 that returns its result unchanged on every invoke.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.s_2;

import kotlin.jvm.functions.Function0;

public final class BasicValueSupplier implements Function0 {
    public BasicValueSupplier() {
    }

    @Override
    public final Object invoke() {
        return s_2.a();
    }

    public BasicValueSupplier(int i) {
    }
}
