/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpEighth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpEighthLambda implements Function0 {
  public MyScreenNoOpEighthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpEighth();
  }

  public MyScreenNoOpEighthLambda(int i) {}
}
