/*
 * Function0 whose invoke() calls MyViewModel.createFirstLoadedState() on every call and returns
 * its result; the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.my;

import kotlin.jvm.functions.Function0;

public final class MyViewModelFirstLoadedStateLambda implements Function0 {
  public MyViewModelFirstLoadedStateLambda() {}

  @Override public final Object invoke() {
    return MyViewModel.createFirstLoadedState();
  }

  public MyViewModelFirstLoadedStateLambda(int i) {}
}
