/*
 * Exposes ComposableSingletons$CelebChampDialogKt.drawRoseIconAlt as a stateless Kotlin Function3.
 * It casts a String, a Composer and an Integer and forwards them in order.
 */
package app.dialog.singletons;

import androidx.compose.runtime.Composer;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function3;

public final class QuebecSingletonTextSlot implements Function3 {
    public QuebecSingletonTextSlot() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A mismatched type throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        return ComposableSingletons$CelebChampDialogKt.drawRoseIconAlt((String) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public QuebecSingletonTextSlot(int i) {
    }
}
