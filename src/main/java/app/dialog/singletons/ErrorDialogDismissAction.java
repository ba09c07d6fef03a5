/*
 * Adapts ComposableSingletons$CelebChampDialogKt.ignoreUpDownSecondary() to a Kotlin Function0.
 * Every invoke() forwards to it and returns the result, and the class stores nothing between
 * calls.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class ErrorDialogDismissAction implements Function0 {
    public ErrorDialogDismissAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignoreUpDownSecondary();
    }

    public ErrorDialogDismissAction(int i) {
    }
}
