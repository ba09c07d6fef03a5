/*
 * Wraps the static TnkCore.b as a Function0. Every invoke calls it again and returns the result
 * unchanged.
 */
package app.rwd;

import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.jvm.functions.Function0;

public final class TnkCoreSettingsSupplier implements Function0 {
    public TnkCoreSettingsSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkCore.b();
    }

    public TnkCoreSettingsSupplier(int i) {
    }
}
