/*
 * Adapts missionBannerPreviewContent to a two-argument Kotlin function for Compose. invoke casts
 * the first argument to Composer and unboxes the Integer.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MissionBannerPreviewContentFunction implements Function2 {
  public MissionBannerPreviewContentFunction() {}

  @Override
  public final Object invoke(Object object, Object object2) {
    // The second argument must be a non-null Integer, or unboxing fails.
    return ComposableSingletons$SidebarScreenKt.missionBannerPreviewContent((Composer) object, ((Integer) object2).intValue());
  }

  public MissionBannerPreviewContentFunction(int i) {}
}
