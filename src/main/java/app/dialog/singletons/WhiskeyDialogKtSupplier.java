/*
 * Wraps CelebChampDialogKt.noopBonusRosePreviewFirst() as a Kotlin Function0. Each invoke() calls
 * it with no arguments and returns its result, and no state is kept.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class WhiskeyDialogKtSupplier implements Function0 {
    public WhiskeyDialogKtSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampDialogKt.noopBonusRosePreviewFirst();
    }

    public WhiskeyDialogKtSupplier(int i) {
    }
}
