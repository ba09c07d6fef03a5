/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpSecond() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpSecondLambda implements Function0 {
  public MyScreenNoOpSecondLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpSecond();
  }

  public MyScreenNoOpSecondLambda(int i) {}
}
