/*
 * Turns ComposableSingletons$CelebChampDialogKt.ignoreUpDownClose() into a Kotlin Function0. Its
 * invoke() takes no arguments, keeps no state and returns whatever that static method returns on
 * each call.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class CharlieSingletonSupplier implements Function0 {
    public CharlieSingletonSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreUpDownClose();
    }

    public CharlieSingletonSupplier(int i) {
    }
}
