/*
 * Lets ComposableSingletons$CelebChampDialogKt.ignoreWarningConfirm() be passed where a Kotlin
 * Function0 is expected. On every call, invoke() forwards to it and returns the result unchanged.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class BronzeSingletonSupplier implements Function0 {
    public BronzeSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreWarningConfirm();
    }

    public BronzeSingletonSupplier(int i) {
    }
}
