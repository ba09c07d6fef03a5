/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpSixth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpSixthLambda implements Function0 {
  public MyScreenNoOpSixthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpSixth();
  }

  public MyScreenNoOpSixthLambda(int i) {}
}
