/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpFirst() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpFirstLambda implements Function0 {
  public MyScreenNoOpFirstLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpFirst();
  }

  public MyScreenNoOpFirstLambda(int i) {}
}
