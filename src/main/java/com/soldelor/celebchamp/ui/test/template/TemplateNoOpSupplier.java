/*
 * Kotlin Function0 whose invoke delegates to TemplateScreenKt.noOp and returns its result
 * unchanged.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function0;

public final class TemplateNoOpSupplier implements Function0 {
  public TemplateNoOpSupplier() {
  }

  public TemplateNoOpSupplier(int i) {
  }

  @Override
  public final Object invoke() {
    return TemplateScreenKt.noOp();
  }
}
