/*
 * Wraps BirthdayScreenKt.previewCancelDialogNoOp as a Kotlin Function0 that returns that call's
 * result unchanged.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import kotlin.jvm.functions.Function0;

public final class BirthdayScreenNoArgFunction1 implements Function0 {
   public BirthdayScreenNoArgFunction1() {
   }

   @Override
   public final Object invoke() {
      return BirthdayScreenKt.previewCancelDialogNoOp();
   }

   /**
    * The int is ignored; this constructor matches the no-argument one.
    */
   public BirthdayScreenNoArgFunction1(int unused) {
   }
}
