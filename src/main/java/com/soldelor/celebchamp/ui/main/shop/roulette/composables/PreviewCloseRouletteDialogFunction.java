/*
 * Function0 adapter that calls RouletteScreenKt.onPreviewCloseRouletteDialog and returns its
 * result.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import kotlin.jvm.functions.Function0;

public final class PreviewCloseRouletteDialogFunction implements Function0 {
   public PreviewCloseRouletteDialogFunction() {
   }

   @Override
   public final Object invoke() {
      return RouletteScreenKt.onPreviewCloseRouletteDialog();
   }

   /**
    * The int argument is ignored; it builds the same adapter.
    */
   public PreviewCloseRouletteDialogFunction(int unused) {
   }
}
