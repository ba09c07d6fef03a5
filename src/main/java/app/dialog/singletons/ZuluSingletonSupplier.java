/*
 * Presents ComposableSingletons$CelebChampDialogKt.ignoreScaledWarningAction() as a Kotlin
 * Function0. Its invoke() takes no arguments, stores nothing and returns that method's result each
 * time.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class ZuluSingletonSupplier implements Function0 {
    public ZuluSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreScaledWarningAction();
    }

    public ZuluSingletonSupplier(int i) {
    }
}
