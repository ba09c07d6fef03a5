/*
 * Adapts roseBadgeIndicatorContent to a three-argument Kotlin function for Compose. invoke casts
 * its arguments to String and Composer and unboxes the final Integer.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SidebarStringComposable implements Function3 {
  public SidebarStringComposable() {}

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // A null third argument throws NullPointerException when unboxed.
    return ComposableSingletons$SidebarScreenKt.roseBadgeIndicatorContent((String) object, (Composer) object2, ((Integer) object3).intValue());
  }

  public SidebarStringComposable(int i) {}
}
