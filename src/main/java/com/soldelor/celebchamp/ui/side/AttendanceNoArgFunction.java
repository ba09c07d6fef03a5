/*
 * Exposes AttendanceActivity.returnUnit as a Kotlin no-argument function whose invoke returns that
 * method's result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class AttendanceNoArgFunction implements Function0 {
  public AttendanceNoArgFunction() {}

  @Override
  public final Object invoke() {
    return AttendanceActivity.returnUnit();
  }

  public AttendanceNoArgFunction(int i) {}
}
