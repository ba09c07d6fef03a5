/*
 * Supplies a Kotlin no-argument function that calls onSidebarItemClick on the sidebar screen
 * singletons and returns its result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class SidebarItemClickFunction implements Function0 {
  public SidebarItemClickFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onSidebarItemClick();
  }

  public SidebarItemClickFunction(int i) {}
}
