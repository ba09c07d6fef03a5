/*
 * Adapts BaseActivity.onApplyInsets to the AndroidX window-insets listener interface; the sibling
 * listener routes to onApplyInsetsWithIme instead.
 */
package com.soldelor.celebchamp.ui.base;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BaseActivityInsetsListener implements OnApplyWindowInsetsListener {
   public BaseActivityInsetsListener() {
   }

   @Override // androidx.core.view.OnApplyWindowInsetsListener
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
      // Whatever BaseActivity returns replaces the incoming insets for the rest of dispatch.
      return BaseActivity.onApplyInsets(view, windowInsetsCompat);
   }

   public BaseActivityInsetsListener(int i) {
   }
}
