/*
 * Wraps BirthdayScreenKt.previewNoOp as a Kotlin Function0 that returns that call's result
 * unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import kotlin.jvm.functions.Function0;

public final class BirthdayScreenNoArgFunction0 implements Function0 {
   public BirthdayScreenNoArgFunction0() {
   }

   @Override
   public final Object invoke() {
      return BirthdayScreenKt.previewNoOp();
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenNoArgFunction0(int unused) {
   }
}
