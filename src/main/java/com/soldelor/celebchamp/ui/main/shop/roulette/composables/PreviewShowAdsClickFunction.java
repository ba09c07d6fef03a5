/*
 * Function0 adapter that calls RouletteScreenKt.onPreviewShowAdsClick and returns its result.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import kotlin.jvm.functions.Function0;

public final class PreviewShowAdsClickFunction implements Function0 {
   public PreviewShowAdsClickFunction() {
   }

   @Override
   public final Object invoke() {
      return RouletteScreenKt.onPreviewShowAdsClick();
   }

   /**
    * The int argument is ignored and changes nothing.
    */
   public PreviewShowAdsClickFunction(int unused) {
   }
}
