/*
 * Adapts showBadgeTextContent to a two-argument Kotlin function for Compose: invoke casts the
 * first argument to Composer and unboxes the second before delegating.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShowBadgeTextContentFunction implements Function2 {
  public ShowBadgeTextContentFunction() {}

  @Override
  public final Object invoke(Object object, Object object2) {
    // Unboxing with intValue throws NullPointerException if the second argument is null.
    return ComposableSingletons$SidebarScreenKt.showBadgeTextContent((Composer) object, ((Integer) object2).intValue());
  }

  public ShowBadgeTextContentFunction(int i) {}
}
