/*
 * Adapts ComposableSingletons$CelebChampDialogKt.drawRoseIcon to a stateless Kotlin Function3 that
 * forwards a String, a Composer and an int, in that order.
 */
package app.dialog.singletons;

import androidx.compose.runtime.Composer;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function3;

public final class GolfSingletonTextSlot implements Function3 {
    public GolfSingletonTextSlot() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // An argument of any other type fails with ClassCastException, and a null third argument
        // fails with NullPointerException when it is unboxed.
        return ComposableSingletons$CelebChampDialogKt.drawRoseIcon((String) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public GolfSingletonTextSlot(int i) {
    }
}
