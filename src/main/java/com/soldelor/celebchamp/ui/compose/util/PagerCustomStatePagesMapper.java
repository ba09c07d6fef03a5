/*
 * Turns a saved List back into pager state by passing it to PagerCustomStateImpl.restoreState,
 * exposed as a one-argument Kotlin function.
 */
package com.soldelor.celebchamp.ui.compose.util;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PagerCustomStatePagesMapper implements Function1 {
   public PagerCustomStatePagesMapper() {}

   @Override
   public final Object invoke(Object savedValues) {
      return PagerCustomStateImpl.restoreState((List) savedValues);
   }

   public PagerCustomStatePagesMapper(int i) {}
}
