/*
 * Function1 that casts its argument to Integer and returns TemplateScreenKt.identity of it; a
 * non-Integer argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.test.template;

import kotlin.jvm.functions.Function1;

public final class TemplateIdentityMapper implements Function1 {
  public TemplateIdentityMapper() {
  }

  public TemplateIdentityMapper(int i) {
  }

  @Override
  public final Object invoke(Object p0) {
    return TemplateScreenKt.identity((Integer) p0);
  }
}
