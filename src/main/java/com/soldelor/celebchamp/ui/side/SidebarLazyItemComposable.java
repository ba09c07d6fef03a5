/*
 * Adapts adBannerItemContent to a three-argument Kotlin function for lazy-list item content.
 * invoke casts its arguments to LazyItemScope and Composer and unboxes the final Integer.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SidebarLazyItemComposable implements Function3 {
  public SidebarLazyItemComposable() {}

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // A null third argument throws NullPointerException on unboxing.
    return ComposableSingletons$SidebarScreenKt.adBannerItemContent((LazyItemScope) object, (Composer) object2, ((Integer) object3).intValue());
  }

  public SidebarLazyItemComposable(int i) {}
}
