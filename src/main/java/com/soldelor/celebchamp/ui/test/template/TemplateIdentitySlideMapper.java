/*
 * Function1 that casts its argument to Integer and returns TemplateScreenKt.identitySlide of it; a
 * non-Integer argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function1;

public final class TemplateIdentitySlideMapper implements Function1 {
  public TemplateIdentitySlideMapper() {
  }

  public TemplateIdentitySlideMapper(int i) {
  }

  @Override
  public final Object invoke(Object p0) {
    return TemplateScreenKt.identitySlide((Integer) p0);
  }
}
