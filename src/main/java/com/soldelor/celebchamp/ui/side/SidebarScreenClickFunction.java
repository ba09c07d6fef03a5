/*
 * Exposes SidebarScreenKt.onSidebarScreenClick as a Kotlin no-argument function and returns that
 * call's result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class SidebarScreenClickFunction implements Function0 {
  public SidebarScreenClickFunction() {}

  @Override
  public final Object invoke() {
    return SidebarScreenKt.onSidebarScreenClick();
  }

  public SidebarScreenClickFunction(int i) {}
}
