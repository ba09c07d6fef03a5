/*
 * Adapts onToggleChanged to a Kotlin one-argument function: invoke casts its argument to Boolean
 * and returns the delegate's result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function1;

public final class SidebarBooleanFunction implements Function1 {
  public SidebarBooleanFunction() {}

  @Override
  public final Object invoke(Object object) {
    return ComposableSingletons$SidebarScreenKt.onToggleChanged((Boolean) object);
  }

  public SidebarBooleanFunction(int i) {}
}
