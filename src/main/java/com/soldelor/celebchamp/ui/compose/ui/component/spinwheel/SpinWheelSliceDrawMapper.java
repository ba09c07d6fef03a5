/*
 * Passes a DrawScope to SpinWheelSliceKt.drawSlice as a one-argument Kotlin function and returns
 * drawSlice's result; other argument types throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class SpinWheelSliceDrawMapper implements Function1 {
   public SpinWheelSliceDrawMapper() {}

   @Override
   public final Object invoke(Object drawScope) {
      return SpinWheelSliceKt.drawSlice((DrawScope) drawScope);
   }

   public SpinWheelSliceDrawMapper(int i) {}
}
