/*
 * Function0 adapter that calls RouletteScreenKt.onPreviewCloseBannedUserDialog and returns its
 * result.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import kotlin.jvm.functions.Function0;

public final class PreviewCloseBannedUserDialogFunction implements Function0 {
   public PreviewCloseBannedUserDialogFunction() {
   }

   @Override
   public final Object invoke() {
      return RouletteScreenKt.onPreviewCloseBannedUserDialog();
   }

   /**
    * The int argument is ignored; it builds the same adapter.
    */
   public PreviewCloseBannedUserDialogFunction(int unused) {
   }
}
