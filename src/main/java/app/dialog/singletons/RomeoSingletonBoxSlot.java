/*
 * Adapts ComposableSingletons$CelebChampDialogKt.showRouletteLottie to a stateless Kotlin
 * Function3. Its arguments are a BoxScope, a Composer and an Integer, passed through in that
 * order.
 */
package app.dialog.singletons;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function3;

public final class RomeoSingletonBoxSlot implements Function3 {
    public RomeoSingletonBoxSlot() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of other types throw ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed to int.
        return ComposableSingletons$CelebChampDialogKt.showRouletteLottie((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public RomeoSingletonBoxSlot(int i) {
    }
}
