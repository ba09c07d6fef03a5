/*
 * Function0 that delegates invoke() to MyActivity.doNothing(); the int constructor ignores its
 * argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyActivityDoNothingLambda implements Function0 {
  public MyActivityDoNothingLambda() {}

  @Override public final Object invoke() {
    return MyActivity.doNothing();
  }

  public MyActivityDoNothingLambda(int i) {}
}
