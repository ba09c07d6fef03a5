/*
 * Wraps onSidebarMenuDismiss from the sidebar screen singletons as a Kotlin no-argument function
 * and returns its result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class SidebarMenuDismissFunction implements Function0 {
  public SidebarMenuDismissFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onSidebarMenuDismiss();
  }

  public SidebarMenuDismissFunction(int i) {}
}
