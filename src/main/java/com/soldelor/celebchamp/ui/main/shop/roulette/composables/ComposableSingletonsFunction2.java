/*
 * Function2 adapter that casts its arguments to Composer and Integer and forwards them to the
 * backArrowIcon composable.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsFunction2 implements Function2 {
   public ComposableSingletonsFunction2() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$RouletteScreenKt.backArrowIcon((Composer) composer, (Integer) changed);
   }

   /**
    * The int argument is ignored; the adapter behaves as if built with no argument.
    */
   public ComposableSingletonsFunction2(int unused) {
   }
}
