/*
 * Adapts Function3 to ComposableSingletons$MyScreenKt.nicknameChangeButtonContent, casting the
 * arguments to RowScope, Composer and Integer before passing them on.
 */
package com.soldelor.celebchamp.ui.my;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowContentLambda implements Function3 {
  public RowContentLambda() {}

  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    return ComposableSingletons$MyScreenKt.nicknameChangeButtonContent((RowScope)p1, (Composer)p2, (Integer)p3);
  }

  public RowContentLambda(int i) {}
}
