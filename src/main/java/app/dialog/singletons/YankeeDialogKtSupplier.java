/*
 * Exposes CelebChampDialogKt.noopBonusRosePreviewSecond() as a stateless Kotlin Function0. Its
 * invoke() delegates on every call and returns that method's value.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class YankeeDialogKtSupplier implements Function0 {
    public YankeeDialogKtSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampDialogKt.noopBonusRosePreviewSecond();
    }

    public YankeeDialogKtSupplier(int i) {
    }
}
