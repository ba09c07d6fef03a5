/*
 * Exposes ComposableSingletons$CelebChampDialogKt.drawRoseIconSmall as a Kotlin Function3 with no
 * state. Its arguments are cast and forwarded unchanged, in order.
 */
package app.dialog.singletons;

import androidx.compose.runtime.Composer;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function3;

public final class HotelSingletonTextSlot implements Function3 {
    public HotelSingletonTextSlot() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A mismatched argument type throws ClassCastException, and a null third argument throws
        // NullPointerException when intValue() is called on it.
        return ComposableSingletons$CelebChampDialogKt.drawRoseIconSmall((String) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public HotelSingletonTextSlot(int i) {
    }
}
