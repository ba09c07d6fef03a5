/*
 * Makes ComposableSingletons$CelebChampDialogKt.ignoreTitleClose() usable as a Kotlin Function0.
 * Its invoke() takes nothing, delegates on each call and returns the result as an Object.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class FoxtrotSingletonSupplier implements Function0 {
    public FoxtrotSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreTitleClose();
    }

    public FoxtrotSingletonSupplier(int i) {
    }
}
