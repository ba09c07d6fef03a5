/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpThirteenth() returns; the int
 * constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpThirteenthLambda implements Function0 {
  public MyScreenNoOpThirteenthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpThirteenth();
  }

  public MyScreenNoOpThirteenthLambda(int i) {}
}
