/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpFourth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpFourthLambda implements Function0 {
  public MyScreenNoOpFourthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpFourth();
  }

  public MyScreenNoOpFourthLambda(int i) {}
}
