/*
 * Wraps onMissionBannerClickPreview from the sidebar screen singletons as a Kotlin no-argument
 * function and returns its result to the invoker.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class MissionBannerClickPreviewFunction implements Function0 {
  public MissionBannerClickPreviewFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onMissionBannerClickPreview();
  }

  public MissionBannerClickPreviewFunction(int i) {}
}
