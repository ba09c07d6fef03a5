/*
 * Adapts ComposableSingletons$CelebChampDialogKt.drawOutlineButtonText to a stateless Kotlin
 * Function3. Its arguments are a RowScope, a Composer and an Integer, forwarded in that order.
 */
package app.dialog.singletons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function3;

public final class IndiaSingletonRowSlot implements Function3 {
    public IndiaSingletonRowSlot() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException on any other type, and the unboxing throws
        // NullPointerException if the third argument is null.
        return ComposableSingletons$CelebChampDialogKt.drawOutlineButtonText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public IndiaSingletonRowSlot(int i) {
    }
}
