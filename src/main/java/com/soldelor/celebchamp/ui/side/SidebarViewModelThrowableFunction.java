/*
 * Adapts SidebarViewModel.ignoreError to a Kotlin one-argument function, casting the argument to
 * Throwable and returning the delegate's result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function1;

public final class SidebarViewModelThrowableFunction implements Function1 {
  public SidebarViewModelThrowableFunction() {}

  @Override
  public final Object invoke(Object object) {
    return SidebarViewModel.ignoreError((Throwable) object);
  }

  public SidebarViewModelThrowableFunction(int i) {}
}
