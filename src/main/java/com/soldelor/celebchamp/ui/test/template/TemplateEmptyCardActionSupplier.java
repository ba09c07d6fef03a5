/*
 * Kotlin Function0 whose invoke returns ComposableSingletons$TemplateScreenKt.emptyCardAction, so
 * that method can be passed as a no-argument callback.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function0;

public final class TemplateEmptyCardActionSupplier implements Function0 {
  public TemplateEmptyCardActionSupplier() {
  }

  public TemplateEmptyCardActionSupplier(int i) {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$TemplateScreenKt.emptyCardAction();
  }
}
