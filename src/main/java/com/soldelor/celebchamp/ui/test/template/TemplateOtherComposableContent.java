/*
 * Function2 adapter that forwards a Composer and an Integer to
 * ComposableSingletons$TemplateScreenKt.otherComposableContent; arguments of other types fail with
 * ClassCastException at the casts.
 */
package com.soldelor.celebchamp.ui.test.template;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TemplateOtherComposableContent implements Function2 {
  public TemplateOtherComposableContent() {
  }

  public TemplateOtherComposableContent(int i) {
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    return ComposableSingletons$TemplateScreenKt.otherComposableContent((Composer) p0, (Integer) p1);
  }
}
