/*
 * Exposes the static TnkAdMyMenu.a as a Function0 that returns that call's result unchanged.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.TnkAdMyMenu;

import kotlin.jvm.functions.Function0;

public final class MyMenuSupplier implements Function0 {
    public MyMenuSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkAdMyMenu.a();
    }

    public MyMenuSupplier(int i) {
    }
}
