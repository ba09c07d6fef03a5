/*
 * Adapts onMenuTypeSelected to a Kotlin one-argument function, casting the argument to the sidebar
 * state's MenuType before delegating and returning the result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function1;

public final class SidebarMenuTypeFunction implements Function1 {
  public SidebarMenuTypeFunction() {}

  @Override
  public final Object invoke(Object object) {
    return ComposableSingletons$SidebarScreenKt.onMenuTypeSelected((SidebarScreenReducer.SidebarState.Companion.MenuType) object);
  }

  public SidebarMenuTypeFunction(int i) {}
}
