/*
 * Function2 adapter that forwards a Composer and an Integer to
 * ComposableSingletons$TemplateScreenKt.composableContent; arguments of other types fail with
 * ClassCastException at the casts.
 */
package com.soldelor.celebchamp.ui.test.template;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TemplateComposableContent implements Function2 {
  public TemplateComposableContent() {
  }

  public TemplateComposableContent(int i) {
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    return ComposableSingletons$TemplateScreenKt.composableContent((Composer) p0, (Integer) p1);
  }
}
