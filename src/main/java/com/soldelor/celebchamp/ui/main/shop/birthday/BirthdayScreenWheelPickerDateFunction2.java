/*
 * Wraps BirthdayScreenKt.previewCancelDialogIgnoreDate as a Kotlin Function1 that takes a
 * WheelPickerDate and returns that call's result.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import com.soldelor.celebchamp.ui.compose.ui.component.picker.model.WheelPickerDate;

import kotlin.jvm.functions.Function1;

public final class BirthdayScreenWheelPickerDateFunction2 implements Function1 {
   public BirthdayScreenWheelPickerDateFunction2() {
   }

   @Override
   public final Object invoke(Object date) {
      // The argument must be a WheelPickerDate or null, or the cast throws ClassCastException.
      return BirthdayScreenKt.previewCancelDialogIgnoreDate((WheelPickerDate) date);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenWheelPickerDateFunction2(int unused) {
   }
}
