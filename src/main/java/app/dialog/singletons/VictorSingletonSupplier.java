/*
 * Turns ComposableSingletons$CelebChampDialogKt.ignoreScaledWarningClose() into a stateless Kotlin
 * Function0. Its invoke() calls that static method each time and hands back its return value.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class VictorSingletonSupplier implements Function0 {
    public VictorSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreScaledWarningClose();
    }

    public VictorSingletonSupplier(int i) {
    }
}
