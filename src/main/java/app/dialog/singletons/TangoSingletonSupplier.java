/*
 * Exposes ComposableSingletons$CelebChampDialogKt.ignoreUpDownPrimary() as a Kotlin Function0.
 * Every invoke() delegates to it directly and returns the value, and the class has no fields.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class TangoSingletonSupplier implements Function0 {
    public TangoSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreUpDownPrimary();
    }

    public TangoSingletonSupplier(int i) {
    }
}
