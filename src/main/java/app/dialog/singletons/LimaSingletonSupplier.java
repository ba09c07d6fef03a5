/*
 * A Kotlin no-argument function object whose every invocation returns the value of
 * ignorePurchaseConfirm() from the dialog singletons holder.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class LimaSingletonSupplier implements Function0 {
    public LimaSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignorePurchaseConfirm();
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public LimaSingletonSupplier(int i) {
    }
}
