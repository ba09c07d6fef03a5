/*
 * Wraps ComposableSingletons$BirthdayScreenKt.pickerCancelButton as a Kotlin Function3 that takes
 * a RowScope, a Composer and an Integer change value, in that order.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class BirthdayScreenRowScopeDFunction3 implements Function3 {
   public BirthdayScreenRowScopeDFunction3() {
   }

   @Override
   public final Object invoke(Object rowScope, Object composer, Object changed) {
      // Each argument is cast in position, so a swapped or wrongly typed argument throws
      // ClassCastException.
      return ComposableSingletons$BirthdayScreenKt.pickerCancelButton((RowScope) rowScope, (Composer) composer, (Integer) changed);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenRowScopeDFunction3(int unused) {
   }
}
