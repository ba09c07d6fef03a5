/*
 * Wraps SidebarScreenKt.invokeMyInfoItem as a Kotlin no-argument function whose invoke returns
 * that call's result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class MyInfoItemFunction implements Function0 {
  public MyInfoItemFunction() {}

  @Override
  public final Object invoke() {
    return SidebarScreenKt.invokeMyInfoItem();
  }

  public MyInfoItemFunction(int i) {}
}
