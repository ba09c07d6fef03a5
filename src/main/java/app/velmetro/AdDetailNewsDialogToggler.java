/*
 * Adapts AdDetailNewsDialog.a, which takes a primitive boolean, to a Function1 over boxed values
 * by unboxing the argument.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;

import kotlin.jvm.functions.Function1;

public final class AdDetailNewsDialogToggler implements Function1 {
    public AdDetailNewsDialogToggler() {
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException during unboxing. A non-Boolean argument
        // throws ClassCastException.
        return AdDetailNewsDialog.a(((Boolean) obj).booleanValue());
    }

    public AdDetailNewsDialogToggler(int i) {
    }
}
