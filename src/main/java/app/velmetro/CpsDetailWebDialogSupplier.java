/*
 * Puts the static CpsDetailWebDialog.b behind a Function0. Each invoke makes one call, and
 * instances keep nothing between calls.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

import kotlin.jvm.functions.Function0;

public final class CpsDetailWebDialogSupplier implements Function0 {
    public CpsDetailWebDialogSupplier() {
    }

    @Override
    public final Object invoke() {
        return CpsDetailWebDialog.b();
    }

    public CpsDetailWebDialogSupplier(int i) {
    }
}
