/*
 * Provides a Kotlin no-argument function that calls the sidebar screen's onInviteActionPreview and
 * returns its result.
 */
package com.soldelor.celebchamp.ui.side;

import kotlin.jvm.functions.Function0;

public final class InviteActionPreviewFunction implements Function0 {
  public InviteActionPreviewFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$SidebarScreenKt.onInviteActionPreview();
  }

  public InviteActionPreviewFunction(int i) {}
}
