/*
 * Exposes ComposableSingletons$CelebChampTextFieldKt.noOpClickHandler as a no-argument Kotlin
 * function; each invoke calls it and returns its result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function0;

public final class CelebChampTextFieldNoOpClickLambda implements Function0 {
   public CelebChampTextFieldNoOpClickLambda() {}

   @Override
   public final Object invoke() {
      return ComposableSingletons$CelebChampTextFieldKt.noOpClickHandler();
   }

   public CelebChampTextFieldNoOpClickLambda(int i) {}
}
