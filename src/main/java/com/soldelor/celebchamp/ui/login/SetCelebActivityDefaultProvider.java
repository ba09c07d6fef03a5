/*
 * Wraps SetCelebActivity.noOp as a no-argument Kotlin function, returning whatever noOp returns on
 * each call.
 */
package com.soldelor.celebchamp.ui.login;

import kotlin.jvm.functions.Function0;

public final class SetCelebActivityDefaultProvider implements Function0 {
   public SetCelebActivityDefaultProvider() {}

   @Override
   public final Object invoke() {
      return SetCelebActivity.noOp();
   }

   public SetCelebActivityDefaultProvider(int i) {}
}
