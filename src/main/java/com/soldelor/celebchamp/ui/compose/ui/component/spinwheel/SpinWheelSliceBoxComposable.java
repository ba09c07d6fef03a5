/*
 * Wraps ComposableSingletons$SpinWheelSliceKt.sliceBoxComposable as a three-argument Kotlin
 * function, casting the BoxWithConstraintsScope, the Composer and the Integer argument before
 * delegating and returning its result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SpinWheelSliceBoxComposable implements Function3 {
   public SpinWheelSliceBoxComposable() {}

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ComposableSingletons$SpinWheelSliceKt.sliceBoxComposable((BoxWithConstraintsScope) scope, (Composer) composer, (Integer) changed);
   }

   public SpinWheelSliceBoxComposable(int i) {}
}
