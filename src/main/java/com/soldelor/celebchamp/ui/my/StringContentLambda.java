/*
 * Adapts Function3 to ComposableSingletons$MyScreenKt.roseIconContent, casting the arguments to
 * String, Composer and Integer in that order.
 */
package com.soldelor.celebchamp.ui.my;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class StringContentLambda implements Function3 {
  public StringContentLambda() {}

  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    return ComposableSingletons$MyScreenKt.roseIconContent((String)p1, (Composer)p2, (Integer)p3);
  }

  public StringContentLambda(int i) {}
}
