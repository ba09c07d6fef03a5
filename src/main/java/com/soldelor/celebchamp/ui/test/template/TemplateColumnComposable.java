/*
 * Function3 adapter that lets ComposableSingletons$TemplateScreenKt.columnContent be passed as
 * column content; invoke casts its three arguments to ColumnScope, Composer and Integer and
 * returns the result.
 */
package com.soldelor.celebchamp.ui.test.template;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TemplateColumnComposable implements Function3 {
  public TemplateColumnComposable() {
  }

  public TemplateColumnComposable(int i) {
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    return ComposableSingletons$TemplateScreenKt.columnContent((ColumnScope) p0, (Composer) p1, (Integer) p2);
  }
}
