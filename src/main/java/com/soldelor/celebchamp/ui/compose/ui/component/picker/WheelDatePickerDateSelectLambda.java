/*
 * Adapts WheelDatePickerKt.defaultOnDateSelect to a one-argument Kotlin function: the argument is
 * cast to WheelPickerDate and the default select handler's result is returned.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.picker;

import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.WheelPickerDate;

import kotlin.jvm.functions.Function1;

public final class WheelDatePickerDateSelectLambda implements Function1 {
   public WheelDatePickerDateSelectLambda() {}

   @Override
   public final Object invoke(Object wheelPickerDate) {
      return WheelDatePickerKt.defaultOnDateSelect((WheelPickerDate) wheelPickerDate);
   }

   public WheelDatePickerDateSelectLambda(int i) {}
}
