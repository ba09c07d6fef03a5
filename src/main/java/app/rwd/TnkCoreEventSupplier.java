/*
 * Wraps the static TnkCore.e as a Function0 whose invoke returns that call's result unchanged.
 */
package app.rwd;

import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.jvm.functions.Function0;

public final class TnkCoreEventSupplier implements Function0 {
    public TnkCoreEventSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkCore.e();
    }

    public TnkCoreEventSupplier(int i) {
    }
}
