/*
 * Adapts AttendanceActivity.padMonth to a Kotlin one-argument function; invoke casts its argument
 * to String before delegating.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function1;

public final class AttendancePadMonthFunction implements Function1 {
  public AttendancePadMonthFunction() {}

  @Override
  public final Object invoke(Object object) {
    return AttendanceActivity.padMonth((String) object);
  }

  public AttendancePadMonthFunction(int i) {}
}
