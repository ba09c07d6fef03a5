/*
 * Wraps ComposableSingletons$BirthdayScreenKt.openDatePickerButton as a Kotlin Function3 that
 * takes a RowScope, a Composer and an Integer change value, in that order.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class BirthdayScreenRowScopeBFunction3 implements Function3 {
   public BirthdayScreenRowScopeBFunction3() {
   }

   @Override
   public final Object invoke(Object rowScope, Object composer, Object changed) {
      // Each argument is cast in position, so a swapped or wrongly typed argument throws
      // ClassCastException.
      return ComposableSingletons$BirthdayScreenKt.openDatePickerButton((RowScope) rowScope, (Composer) composer, (Integer) changed);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenRowScopeBFunction3(int unused) {
   }
}
