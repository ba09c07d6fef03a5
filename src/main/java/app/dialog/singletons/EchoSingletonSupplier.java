/*
 * Presents ComposableSingletons$CelebChampDialogKt.ignoreTitleConfirm() as a Kotlin Function0. The
 * class has no fields, so instances built by either constructor behave the same, and invoke()
 * returns that method's result.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class EchoSingletonSupplier implements Function0 {
    public EchoSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreTitleConfirm();
    }

    public EchoSingletonSupplier(int i) {
    }
}
