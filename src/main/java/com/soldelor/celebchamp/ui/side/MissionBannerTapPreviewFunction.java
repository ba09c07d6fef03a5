/*
 * Supplies a Kotlin no-argument function that calls onMissionBannerTapPreview on the sidebar
 * screen singletons and returns its result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class MissionBannerTapPreviewFunction implements Function0 {
  public MissionBannerTapPreviewFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onMissionBannerTapPreview();
  }

  public MissionBannerTapPreviewFunction(int i) {}
}
