/*
 * Adapts missionBannerItemContent to a two-argument Kotlin function for Compose. invoke casts the
 * first argument to Composer and unboxes the second Integer.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MissionBannerItemContentFunction implements Function2 {
  public MissionBannerItemContentFunction() {}

  @Override
  public final Object invoke(Object object, Object object2) {
    // A null second argument would throw NullPointerException on unboxing.
    return ComposableSingletons$SidebarScreenKt.missionBannerItemContent((Composer) object, ((Integer) object2).intValue());
  }

  public MissionBannerItemContentFunction(int i) {}
}
