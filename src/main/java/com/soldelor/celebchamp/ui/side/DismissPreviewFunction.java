/*
 * Supplies a Kotlin no-argument function that calls the sidebar screen's onDismissPreview and
 * returns its result to the caller.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class DismissPreviewFunction implements Function0 {
  public DismissPreviewFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onDismissPreview();
  }

  public DismissPreviewFunction(int i) {}
}
