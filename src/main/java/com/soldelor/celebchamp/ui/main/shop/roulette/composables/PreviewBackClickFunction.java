/*
 * Function0 adapter that calls RouletteScreenKt.onPreviewBackClick and returns its result.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import kotlin.jvm.functions.Function0;

public final class PreviewBackClickFunction implements Function0 {
   public PreviewBackClickFunction() {
   }

   @Override
   public final Object invoke() {
      return RouletteScreenKt.onPreviewBackClick();
   }

   /**
    * The int argument is ignored and changes nothing.
    */
   public PreviewBackClickFunction(int unused) {
   }
}
