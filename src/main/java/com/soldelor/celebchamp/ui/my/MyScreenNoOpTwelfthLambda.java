/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpTwelfth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpTwelfthLambda implements Function0 {
  public MyScreenNoOpTwelfthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpTwelfth();
  }

  public MyScreenNoOpTwelfthLambda(int i) {}
}
