/*
 * Wraps BirthdayScreenKt.previewIgnoreBoolean as a Kotlin Function1.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import kotlin.jvm.functions.Function1;

public final class BirthdayScreenBooleanFunction1 implements Function1 {
   public BirthdayScreenBooleanFunction1() {
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to Boolean, so any other type throws ClassCastException.
      return BirthdayScreenKt.previewIgnoreBoolean((Boolean) value);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenBooleanFunction1(int unused) {
   }
}
