/*
 * Wraps BirthdayViewModel.ignoreError as a Kotlin Function1 over a Throwable.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import kotlin.jvm.functions.Function1;

public final class BirthdayViewModelThrowableFunction1 implements Function1 {
   public BirthdayViewModelThrowableFunction1() {
   }

   @Override
   public final Object invoke(Object error) {
      // Anything that is not a Throwable makes the cast throw ClassCastException.
      return BirthdayViewModel.ignoreError((Throwable) error);
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayViewModelThrowableFunction1(int unused) {
   }
}
