/*
 * Wraps ComposableSingletons$CelebChampTextFieldKt.clearTextButton as a two-argument Kotlin
 * function, casting the Composer and Integer arguments and returning clearTextButton's result
 * unchanged.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampTextFieldClearTextButtonLambda implements Function2 {
   public CelebChampTextFieldClearTextButtonLambda() {}

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$CelebChampTextFieldKt.clearTextButton((Composer) composer, (Integer) changed);
   }

   public CelebChampTextFieldClearTextButtonLambda(int i) {}
}
