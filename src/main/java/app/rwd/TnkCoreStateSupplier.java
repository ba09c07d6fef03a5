/*
 * Wraps the static TnkCore.f as a Function0 and returns its result on each invoke without caching.
 */
package app.rwd;

import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.jvm.functions.Function0;

public final class TnkCoreStateSupplier implements Function0 {
    public TnkCoreStateSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkCore.f();
    }

    public TnkCoreStateSupplier(int i) {
    }
}
