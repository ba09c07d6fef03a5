/*
 * Wraps AttendanceDlg.noOp as a Kotlin no-argument function and returns that call's result to the
 * invoker.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class AttendanceDlgNoArgFunction implements Function0 {
  public AttendanceDlgNoArgFunction() {}

  @Override
  public final Object invoke() {
    return AttendanceDlg.noOp();
  }

  public AttendanceDlgNoArgFunction(int i) {}
}
