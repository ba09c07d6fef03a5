/*
 * Adapts CelebChampAppbarKt.updateView to a one-argument Kotlin function: invoke casts its
 * argument to PageTitleView and returns what updateView returns.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import com.soldelor.celebchamp.widget.PageTitleView;

import kotlin.jvm.functions.Function1;

public final class CelebChampAppbarTitleMapper implements Function1 {
   public CelebChampAppbarTitleMapper() {}

   @Override
   public final Object invoke(Object pageTitleView) {
      // An argument that is not a PageTitleView throws ClassCastException here, before updateView
      // runs.
      return CelebChampAppbarKt.updateView((PageTitleView) pageTitleView);
   }

   public CelebChampAppbarTitleMapper(int i) {}
}
