/*
 * Function1 over SemanticsPropertyReceiver that forwards to
 * CelebChampTextFieldKt.applyNoOpSemantics and returns its result, keeping no state of its own.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class CelebChampTextFieldSemanticsFunction implements Function1 {
    public CelebChampTextFieldSemanticsFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A receiver of any other type throws ClassCastException here.
        return CelebChampTextFieldKt.applyNoOpSemantics((SemanticsPropertyReceiver) obj);
    }

    public CelebChampTextFieldSemanticsFunction(int ignored) {
    }
}
