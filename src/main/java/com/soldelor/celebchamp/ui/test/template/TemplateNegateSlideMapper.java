/*
 * Function1 that casts its argument to Integer and returns TemplateScreenKt.negateSlide of it; a
 * non-Integer argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function1;

public final class TemplateNegateSlideMapper implements Function1 {
  public TemplateNegateSlideMapper() {
  }

  public TemplateNegateSlideMapper(int i) {
  }

  @Override
  public final Object invoke(Object p0) {
    return TemplateScreenKt.negateSlide((Integer) p0);
  }
}
