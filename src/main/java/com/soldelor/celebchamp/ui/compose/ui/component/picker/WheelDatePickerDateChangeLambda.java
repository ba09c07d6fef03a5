/*
 * Adapts WheelDatePickerKt.defaultOnDateChange to a one-argument Kotlin function: the argument is
 * cast to WheelPickerDate and the default handler's result is returned.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.picker;

import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.WheelPickerDate;

import kotlin.jvm.functions.Function1;

public final class WheelDatePickerDateChangeLambda implements Function1 {
   public WheelDatePickerDateChangeLambda() {}

   @Override
   public final Object invoke(Object date) {
      return WheelDatePickerKt.defaultOnDateChange((WheelPickerDate) date);
   }

   public WheelDatePickerDateChangeLambda(int i) {}
}
