/*
 * Adapts ComposableSingletons$CelebChampDialogKt.ignoreWarningAction() to Kotlin's Function0.
 * Every invoke() calls it again and returns its result, and the class holds no fields.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class XraySingletonSupplier implements Function0 {
    public XraySingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreWarningAction();
    }

    public XraySingletonSupplier(int i) {
    }
}
