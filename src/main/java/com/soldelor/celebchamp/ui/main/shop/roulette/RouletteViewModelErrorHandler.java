package com.soldelor.celebchamp.ui.main.shop.roulette;

import kotlin.jvm.functions.Function1;

/**
 * Function adapter that casts its argument to Throwable and returns what
 * RouletteViewModel.ignoreUserMeError returns.
 */
public final class RouletteViewModelErrorHandler implements Function1 {
   public RouletteViewModelErrorHandler() {
   }

   @Override
   public final Object invoke(Object it) {
      return RouletteViewModel.ignoreUserMeError((Throwable) it);
   }

   /**
    * The int argument is ignored; this instance behaves exactly like one from the no-argument
    * constructor.
    */
   public RouletteViewModelErrorHandler(int unused) {
   }
}
