/*
 * Maps a View to the value SetCelebActivity.getTaggedCeleb reads from it, as a one-argument Kotlin
 * function; the argument must be a View.
 */
package com.soldelor.celebchamp.ui.login;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SetCelebActivityCelebLambda implements Function1 {
   public SetCelebActivityCelebLambda() {}

   @Override
   public final Object invoke(Object view) {
      return SetCelebActivity.getTaggedCeleb((View) view);
   }

   public SetCelebActivityCelebLambda(int i) {}
}
