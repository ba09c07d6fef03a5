/*
 * Adapts ComposableSingletons$CelebChampDialogKt.ignorePurchaseAction() to a Kotlin Function0.
 * Each invoke() calls it again and returns its result, and no state is held between calls.
 */
package app.dialog.singletons;

import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.ComposableSingletons$CelebChampDialogKt;

import kotlin.jvm.functions.Function0;

public final class RewardDialogConfirmAction implements Function0 {
    public RewardDialogConfirmAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CelebChampDialogKt.ignorePurchaseAction();
    }

    public RewardDialogConfirmAction(int i) {
    }
}
