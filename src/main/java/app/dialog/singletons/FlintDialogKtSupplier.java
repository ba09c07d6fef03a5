/*
 * Exposes CelebChampDialogKt.noopRoulettePreview2Second() as a stateless Kotlin Function0. Its
 * invoke() calls that method each time and passes its return value back.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class FlintDialogKtSupplier implements Function0 {
    public FlintDialogKtSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampDialogKt.noopRoulettePreview2Second();
    }

    public FlintDialogKtSupplier(int i) {
    }
}
