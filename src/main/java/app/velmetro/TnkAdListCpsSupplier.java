/*
 * Exposes the static TnkAdListCpsBasic.a as a Function0. Both constructors produce equivalent
 * stateless instances.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.TnkAdListCpsBasic;

import kotlin.jvm.functions.Function0;

public final class TnkAdListCpsSupplier implements Function0 {
    public TnkAdListCpsSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkAdListCpsBasic.a();
    }

    public TnkAdListCpsSupplier(int i) {
    }
}
