/*
 * Exposes SidebarScreenKt.onMyCelebsItemClick as a Kotlin no-argument function and returns that
 * call's result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class MyCelebsItemClickFunction implements Function0 {
  public MyCelebsItemClickFunction() {}

  @Override
  public final Object invoke() {
    return SidebarScreenKt.onMyCelebsItemClick();
  }

  public MyCelebsItemClickFunction(int i) {}
}
