/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpFifth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpFifthLambda implements Function0 {
  public MyScreenNoOpFifthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpFifth();
  }

  public MyScreenNoOpFifthLambda(int i) {}
}
