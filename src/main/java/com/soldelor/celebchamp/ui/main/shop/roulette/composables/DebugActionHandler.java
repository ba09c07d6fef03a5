/*
 * Function1 adapter that casts its argument to DebugAction and passes it to
 * RouletteScreenKt.onPreviewDebugClick.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import kotlin.jvm.functions.Function1;

public final class DebugActionHandler implements Function1 {
   public DebugActionHandler() {
   }

   @Override
   public final Object invoke(Object it) {
      return RouletteScreenKt.onPreviewDebugClick((DebugAction) it);
   }

   /**
    * The int argument is ignored; this is the same adapter as the no-argument constructor.
    */
   public DebugActionHandler(int unused) {
   }
}
