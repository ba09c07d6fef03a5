/*
 * Wraps ComposableSingletons$CelebChampDialogKt.ignorePurchaseClose() as a Kotlin Function0. Its
 * invoke() takes no arguments, keeps no state and returns that method's result on each call.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class SierraSingletonSupplier implements Function0 {
    public SierraSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignorePurchaseClose();
    }

    public SierraSingletonSupplier(int i) {
    }
}
