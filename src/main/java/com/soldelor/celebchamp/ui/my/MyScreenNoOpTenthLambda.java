/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpTenth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpTenthLambda implements Function0 {
  public MyScreenNoOpTenthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpTenth();
  }

  public MyScreenNoOpTenthLambda(int i) {}
}
