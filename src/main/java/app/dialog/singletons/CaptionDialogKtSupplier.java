/*
 * Wraps CelebChampDialogKt.noopRoulettePreview1Second() as a stateless Kotlin Function0. Its
 * invoke() calls that static method each time and returns the value as an Object.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class CaptionDialogKtSupplier implements Function0 {
    public CaptionDialogKtSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampDialogKt.noopRoulettePreview1Second();
    }

    public CaptionDialogKtSupplier(int i) {
    }
}
