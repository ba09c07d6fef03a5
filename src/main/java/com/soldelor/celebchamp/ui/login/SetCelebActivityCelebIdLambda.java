/*
 * Maps a View to the value SetCelebActivity.getTaggedCelebId reads from it, as a one-argument
 * Kotlin function; the argument must be a View.
 */
package com.soldelor.celebchamp.ui.login;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SetCelebActivityCelebIdLambda implements Function1 {
   public SetCelebActivityCelebIdLambda() {}

   @Override
   public final Object invoke(Object view) {
      return SetCelebActivity.getTaggedCelebId((View) view);
   }

   public SetCelebActivityCelebIdLambda(int i) {}
}
