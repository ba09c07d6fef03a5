/*
 * Kotlin Function0 whose invoke returns ComposableSingletons$TemplateScreenKt.emptyPreviewAction,
 * so that method can be passed as a no-argument callback.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function0;

public final class TemplateEmptyPreviewActionSupplier implements Function0 {
  public TemplateEmptyPreviewActionSupplier() {
  }

  public TemplateEmptyPreviewActionSupplier(int i) {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$TemplateScreenKt.emptyPreviewAction();
  }
}
