/*
 * Wraps BirthdayScreenKt.previewCancelDialogIgnoreBoolean as a Kotlin Function1.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import kotlin.jvm.functions.Function1;

public final class BirthdayScreenBooleanFunction2 implements Function1 {
   public BirthdayScreenBooleanFunction2() {
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to Boolean, so any other type throws ClassCastException.
      return BirthdayScreenKt.previewCancelDialogIgnoreBoolean((Boolean) value);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenBooleanFunction2(int unused) {
   }
}
