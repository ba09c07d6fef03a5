/*
 * Wraps ComposableSingletons$CelebChampTextFieldKt.defaultCouponHintText as a two-argument Kotlin
 * function, casting the Composer and Integer arguments and returning the call's result.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CelebChampTextFieldCouponHintLambda implements Function2 {
   public CelebChampTextFieldCouponHintLambda() {}

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$CelebChampTextFieldKt.defaultCouponHintText((Composer) composer, (Integer) changed);
   }

   public CelebChampTextFieldCouponHintLambda(int i) {}
}
