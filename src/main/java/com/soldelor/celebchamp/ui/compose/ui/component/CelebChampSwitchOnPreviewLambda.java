/*
 * Wraps ComposableSingletons$CelebChampSwitchKt.switchOnPreview as a two-argument Kotlin function,
 * casting the Composer and Integer arguments and returning the call's result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampSwitchOnPreviewLambda implements Function2 {
   public CelebChampSwitchOnPreviewLambda() {}

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$CelebChampSwitchKt.switchOnPreview((Composer) composer, (Integer) changed);
   }

   public CelebChampSwitchOnPreviewLambda(int i) {}
}
