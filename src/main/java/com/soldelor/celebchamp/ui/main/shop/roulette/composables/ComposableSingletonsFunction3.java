/*
 * Function3 adapter that casts its arguments to String, Composer and Integer and forwards them to
 * the roseIcon composable.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsFunction3 implements Function3 {
   public ComposableSingletonsFunction3() {
   }

   @Override
   public final Object invoke(Object text, Object composer, Object changed) {
      return ComposableSingletons$RouletteScreenKt.roseIcon((String) text, (Composer) composer, (Integer) changed);
   }

   /**
    * The int argument is ignored; it builds the same adapter as the no-argument constructor.
    */
   public ComposableSingletonsFunction3(int unused) {
   }
}
