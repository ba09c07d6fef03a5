/*
 * Wraps the static TnkCore.a as a Function0. The int constructor exists but ignores its argument.
 */
package app.rwd;

import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.jvm.functions.Function0;

public final class TnkCoreValueSupplier implements Function0 {
    public TnkCoreValueSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkCore.a();
    }

    public TnkCoreValueSupplier(int i) {
    }
}
