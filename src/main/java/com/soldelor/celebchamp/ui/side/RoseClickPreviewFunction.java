/*
 * Supplies a Kotlin no-argument function that calls onRoseClickPreview on the sidebar screen
 * singletons and returns its result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class RoseClickPreviewFunction implements Function0 {
  public RoseClickPreviewFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onRoseClickPreview();
  }

  public RoseClickPreviewFunction(int i) {}
}
