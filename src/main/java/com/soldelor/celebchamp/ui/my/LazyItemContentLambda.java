/*
 * Adapts Function3 to ComposableSingletons$MyScreenKt.adBannerItemContent, casting the three
 * arguments to LazyItemScope, Composer and Integer; any other types throw ClassCastException.
 */
package com.soldelor.celebchamp.ui.my;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda implements Function3 {
  public LazyItemContentLambda() {}

  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    return ComposableSingletons$MyScreenKt.adBannerItemContent((LazyItemScope)p1, (Composer)p2, (Integer)p3);
  }

  public LazyItemContentLambda(int i) {}
}
