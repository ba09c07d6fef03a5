/*
 * Adapts onMonthSelect to a Kotlin one-argument function, casting the argument to MissionMonth
 * before delegating and returning its result.
 */
package com.soldelor.celebchamp.ui.side;

import com.soldelor.celebchamp.model.mission.MissionMonth;

import kotlin.jvm.functions.Function1;

public final class MonthSelectFunction implements Function1 {
  public MonthSelectFunction() {}

  @Override
  public final Object invoke(Object object) {
    return ComposableSingletons$SidebarScreenKt.onMonthSelect((MissionMonth) object);
  }

  public MonthSelectFunction(int i) {}
}
