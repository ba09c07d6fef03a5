/*
 * Function1 that casts its argument to Integer and returns TemplateScreenKt.negate of it; a
 * non-Integer argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function1;

public final class TemplateNegateMapper implements Function1 {
  public TemplateNegateMapper() {
  }

  public TemplateNegateMapper(int i) {
  }

  @Override
  public final Object invoke(Object p0) {
    return TemplateScreenKt.negate((Integer) p0);
  }
}
