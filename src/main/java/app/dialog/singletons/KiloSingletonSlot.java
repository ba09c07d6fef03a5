/*
 * Presents ComposableSingletons$CelebChampDialogKt.showPurchaseSuccessDialog as a stateless Kotlin
 * Function2. It takes a Composer and an Integer, and unboxes the Integer before forwarding.
 */
package app.dialog.singletons;

import androidx.compose.runtime.Composer;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function2;

public final class KiloSingletonSlot implements Function2 {
    public KiloSingletonSlot() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer or non-Integer argument throws ClassCastException, and a null second
        // argument throws NullPointerException.
        return ComposableSingletons$CelebChampDialogKt.showPurchaseSuccessDialog((Composer) obj, ((Integer) obj2).intValue());
    }

    public KiloSingletonSlot(int i) {
    }
}
