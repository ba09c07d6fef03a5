/*
 * Adapts ComposableSingletons$CelebChampDialogKt.ignoreTitleAction() to Kotlin's Function0 so it
 * can be passed around as a value. Its invoke() calls the method each time and returns the result.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class DeltaSingletonSupplier implements Function0 {
    public DeltaSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreTitleAction();
    }

    public DeltaSingletonSupplier(int i) {
    }
}
