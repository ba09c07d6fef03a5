/*
 * Function3 adapter that casts its arguments to BoxScope, Composer and Integer and forwards them
 * to the roulettePrizeLottie composable.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsBoxFunction3 implements Function3 {
   public ComposableSingletonsBoxFunction3() {
   }

   @Override
   public final Object invoke(Object boxScope, Object composer, Object changed) {
      return ComposableSingletons$RouletteScreenKt.roulettePrizeLottie((BoxScope) boxScope, (Composer) composer, (Integer) changed);
   }

   /**
    * The int argument is ignored; this constructor builds the same adapter as the no-argument one.
    */
   public ComposableSingletonsBoxFunction3(int unused) {
   }
}
