/*
 * Wraps ComposableSingletons$CelebChampSwitchKt.switchOffPreview as a two-argument Kotlin
 * function, casting the Composer and Integer arguments and returning the call's result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampSwitchOffPreviewLambda implements Function2 {
   public CelebChampSwitchOffPreviewLambda() {}

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$CelebChampSwitchKt.switchOffPreview((Composer) composer, (Integer) changed);
   }

   public CelebChampSwitchOffPreviewLambda(int i) {}
}
