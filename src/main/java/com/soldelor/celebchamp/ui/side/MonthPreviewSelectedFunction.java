/*
 * Adapts onMonthPreviewSelected to a Kotlin one-argument function. invoke casts the incoming
 * object to MissionMonth and returns the delegate's result to the caller.
 */
package com.soldelor.celebchamp.ui.side;

import com.soldelor.celebchamp.model.mission.MissionMonth;

import kotlin.jvm.functions.Function1;

public final class MonthPreviewSelectedFunction implements Function1 {
  public MonthPreviewSelectedFunction() {}

  @Override
  public final Object invoke(Object object) {
    return ComposableSingletons$SidebarScreenKt.onMonthPreviewSelected((MissionMonth) object);
  }

  public MonthPreviewSelectedFunction(int i) {}
}
