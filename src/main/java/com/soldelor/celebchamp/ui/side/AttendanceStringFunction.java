/*
 * Adapts AttendanceActivity.stripMonthZero to a Kotlin one-argument function, casting the incoming
 * object to String and returning the result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function1;

public final class AttendanceStringFunction implements Function1 {
  public AttendanceStringFunction() {}

  @Override
  public final Object invoke(Object object) {
    return AttendanceActivity.stripMonthZero((String) object);
  }

  public AttendanceStringFunction(int i) {}
}
