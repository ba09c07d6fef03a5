/*
 * Function1 adapter that passes an AnimatedContentTransitionScope to
 * TemplateScreenKt.electricSignTransition and returns its result, so it fits where a lambda over
 * that scope is expected.
 */
package com.soldelor.celebchamp.ui.test.template;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class TemplateContentTransitionLambda implements Function1 {
  public TemplateContentTransitionLambda() {
  }

  public TemplateContentTransitionLambda(int i) {
  }

  @Override
  public final Object invoke(Object p0) {
    return TemplateScreenKt.electricSignTransition((AnimatedContentTransitionScope) p0);
  }
}
