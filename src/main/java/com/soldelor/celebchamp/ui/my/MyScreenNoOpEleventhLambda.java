/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpEleventh() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpEleventhLambda implements Function0 {
  public MyScreenNoOpEleventhLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpEleventh();
  }

  public MyScreenNoOpEleventhLambda(int i) {}
}
