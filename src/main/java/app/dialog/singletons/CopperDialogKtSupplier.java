/*
 * Exposes CelebChampDialogKt.noopRoulettePreview1First() as a Kotlin Function0. Each invoke()
 * delegates straight to it and returns its result, and no fields are kept.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class CopperDialogKtSupplier implements Function0 {
    public CopperDialogKtSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampDialogKt.noopRoulettePreview1First();
    }

    public CopperDialogKtSupplier(int i) {
    }
}
