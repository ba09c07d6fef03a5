/*
 * Wraps ComposableSingletons$CelebChampTextFieldKt.clearIcon as a two-argument Kotlin function,
 * casting the Composer and Integer arguments and returning clearIcon's result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampTextFieldClearIconLambda implements Function2 {
   public CelebChampTextFieldClearIconLambda() {}

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$CelebChampTextFieldKt.clearIcon((Composer) composer, (Integer) changed);
   }

   public CelebChampTextFieldClearIconLambda(int i) {}
}
