/*
 * Lets ComposableSingletons$CelebChampDialogKt.ignoreScaledWarningConfirm() be passed where a
 * Kotlin Function0 is needed. Its invoke() forwards on every call and returns the result
 * unchanged.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class UniformSingletonSupplier implements Function0 {
    public UniformSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreScaledWarningConfirm();
    }

    public UniformSingletonSupplier(int i) {
    }
}
