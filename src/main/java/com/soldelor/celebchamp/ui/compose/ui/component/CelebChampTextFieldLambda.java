/*
 * Captures an error message and a TextFieldState at construction, then on each invoke passes both,
 * with the Composer and change flags, to CelebChampTextFieldKt.previewFieldContent.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampTextFieldLambda implements Function2 {
    /**
     * Set once in the constructor and passed to every invoke.
     */
    public final String errorMessage;
    /**
     * The same state object reaches every invocation, so changes to it show up across calls.
     */
    public final TextFieldState fieldState;

    public CelebChampTextFieldLambda(String errorMessage, TextFieldState fieldState) {
        this.errorMessage = errorMessage;
        this.fieldState = fieldState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Captured values go first, followed by the cast Composer and Integer flags.
        return CelebChampTextFieldKt.previewFieldContent(errorMessage, fieldState, (Composer) composer, (Integer) changed);
    }
}
