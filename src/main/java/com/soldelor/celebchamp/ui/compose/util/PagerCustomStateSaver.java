/*
 * Delegates saving to PagerCustomStateImpl.saveState as a two-argument Kotlin function, taking the
 * Compose SaverScope and the PagerCustomStateImpl whose state is saved.
 */
package com.soldelor.celebchamp.ui.compose.util;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class PagerCustomStateSaver implements Function2 {
   public PagerCustomStateSaver() {}

   @Override
   public final Object invoke(Object saverScope, Object state) {
      return PagerCustomStateImpl.saveState((SaverScope) saverScope, (PagerCustomStateImpl) state);
   }

   public PagerCustomStateSaver(int i) {}
}
