/*
 * Maps a View to the value SetCelebActivity.getTaggedCelebName reads from it, as a one-argument
 * Kotlin function; the argument must be a View.
 */
package com.soldelor.celebchamp.ui.login;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SetCelebActivityCelebNameLambda implements Function1 {
   public SetCelebActivityCelebNameLambda() {}

   @Override
   public final Object invoke(Object view) {
      return SetCelebActivity.getTaggedCelebName((View) view);
   }

   public SetCelebActivityCelebNameLambda(int i) {}
}
