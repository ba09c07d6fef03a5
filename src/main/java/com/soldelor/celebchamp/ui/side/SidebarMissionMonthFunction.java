/*
 * Adapts onBannerMonthSelect to a Kotlin one-argument function. invoke casts the incoming object
 * to MissionMonth and returns the delegate's result to the caller.
 */
package com.soldelor.celebchamp.ui.side;

import com.soldelor.celebchamp.model.mission.MissionMonth;

import kotlin.jvm.functions.Function1;

public final class SidebarMissionMonthFunction implements Function1 {
  public SidebarMissionMonthFunction() {}

  @Override
  public final Object invoke(Object object) {
    return ComposableSingletons$SidebarScreenKt.onBannerMonthSelect((MissionMonth) object);
  }

  public SidebarMissionMonthFunction(int i) {}
}
