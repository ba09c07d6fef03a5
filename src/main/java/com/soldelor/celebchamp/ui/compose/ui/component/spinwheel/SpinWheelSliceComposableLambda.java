/*
 * Wraps ComposableSingletons$SpinWheelSliceKt.sliceComposable as a two-argument Kotlin function,
 * casting the Composer and Integer arguments and returning the call's result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SpinWheelSliceComposableLambda implements Function2 {
   public SpinWheelSliceComposableLambda() {}

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$SpinWheelSliceKt.sliceComposable((Composer) composer, (Integer) changed);
   }

   public SpinWheelSliceComposableLambda(int i) {}
}
