/*
 * Wraps ComposableSingletons$BirthdayScreenKt.backArrowIcon as a Kotlin Function2 that takes a
 * Composer and an Integer change value and returns that call's result.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BirthdayScreenComposableFunction2 implements Function2 {
   public BirthdayScreenComposableFunction2() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Order matters: the first argument must be a Composer and the second an Integer, or a cast
      // throws.
      return ComposableSingletons$BirthdayScreenKt.backArrowIcon((Composer) composer, (Integer) changed);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenComposableFunction2(int unused) {
   }
}
