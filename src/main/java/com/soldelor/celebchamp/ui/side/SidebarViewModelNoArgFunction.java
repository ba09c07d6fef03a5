/*
 * Exposes SidebarViewModel.createIsFirstLoadedState as a Kotlin no-argument function, returning
 * whatever state that call creates.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class SidebarViewModelNoArgFunction implements Function0 {
  public SidebarViewModelNoArgFunction() {}

  @Override
  public final Object invoke() {
    return SidebarViewModel.createIsFirstLoadedState();
  }

  public SidebarViewModelNoArgFunction(int i) {}
}
