/*
 * Wraps CelebChampDialogKt.noopRoulettePreview2First() as a Kotlin Function0. Its invoke() has no
 * arguments or state and returns the value of that static method on every call.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class EmberDialogKtSupplier implements Function0 {
    public EmberDialogKtSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampDialogKt.noopRoulettePreview2First();
    }

    public EmberDialogKtSupplier(int i) {
    }
}
