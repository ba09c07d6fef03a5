/*
 * Kotlin Function0 whose invoke returns ComposableSingletons$TemplateScreenKt.emptyClickAction, so
 * that method can be passed as a no-argument callback.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function0;

public final class TemplateEmptyClickActionSupplier implements Function0 {
  public TemplateEmptyClickActionSupplier() {
  }

  public TemplateEmptyClickActionSupplier(int i) {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$TemplateScreenKt.emptyClickAction();
  }
}
