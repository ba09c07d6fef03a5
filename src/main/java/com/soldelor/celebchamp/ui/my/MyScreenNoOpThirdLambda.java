/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpThird() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpThirdLambda implements Function0 {
  public MyScreenNoOpThirdLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpThird();
  }

  public MyScreenNoOpThirdLambda(int i) {}
}
