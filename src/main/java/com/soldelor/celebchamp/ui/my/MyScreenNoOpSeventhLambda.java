/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpSeventh() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpSeventhLambda implements Function0 {
  public MyScreenNoOpSeventhLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpSeventh();
  }

  public MyScreenNoOpSeventhLambda(int i) {}
}
