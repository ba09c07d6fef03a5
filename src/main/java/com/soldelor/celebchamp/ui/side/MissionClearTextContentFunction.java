/*
 * Adapts missionClearTextContent to a two-argument Kotlin function for Compose, casting the first
 * argument to Composer and unboxing the second.
 */
package com.soldelor.celebchamp.ui.side;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MissionClearTextContentFunction implements Function2 {
  public MissionClearTextContentFunction() {}

  @Override
  public final Object invoke(Object object, Object object2) {
    // A null Integer argument throws NullPointerException when unboxed.
    return ComposableSingletons$SidebarScreenKt.missionClearTextContent((Composer) object, ((Integer) object2).intValue());
  }

  public MissionClearTextContentFunction(int i) {}
}
