/*
 * Function0 whose invoke() returns whatever MyScreenKt.noOpNinth() returns; the int constructor
 * ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyScreenNoOpNinthLambda implements Function0 {
  public MyScreenNoOpNinthLambda() {}

  @Override public final Object invoke() {
    return MyScreenKt.noOpNinth();
  }

  public MyScreenNoOpNinthLambda(int i) {}
}
