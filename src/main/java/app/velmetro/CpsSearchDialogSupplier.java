/*
 * Puts the static TnkCpsSearchDialog.a behind a stateless Function0. The int constructor discards
 * its argument.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

import kotlin.jvm.functions.Function0;

public final class CpsSearchDialogSupplier implements Function0 {
    public CpsSearchDialogSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkCpsSearchDialog.a();
    }

    public CpsSearchDialogSupplier(int i) {
    }
}
