/*
 * Adapts ComposableSingletons$CelebChampDialogKt.ignoreWarningClose() to Kotlin's no-argument
 * Function0. Every invoke() calls it again and returns its result, and the class holds no state.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class AmberSingletonSupplier implements Function0 {
    public AmberSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreWarningClose();
    }

    public AmberSingletonSupplier(int i) {
    }
}
