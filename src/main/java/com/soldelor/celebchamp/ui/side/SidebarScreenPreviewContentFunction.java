/*
 * Adapts sidebarScreenPreviewContent to a two-argument Kotlin function for Compose. invoke casts
 * the first argument to Composer and unboxes the second Integer.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SidebarScreenPreviewContentFunction implements Function2 {
  public SidebarScreenPreviewContentFunction() {}

  @Override
  public final Object invoke(Object object, Object object2) {
    // The second argument must be a non-null Integer, or unboxing throws.
    return ComposableSingletons$SidebarScreenKt.sidebarScreenPreviewContent((Composer) object, ((Integer) object2).intValue());
  }

  public SidebarScreenPreviewContentFunction(int i) {}
}
