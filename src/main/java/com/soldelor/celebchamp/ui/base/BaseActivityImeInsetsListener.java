/*
 * Adapts BaseActivity.onApplyInsetsWithIme to the AndroidX window-insets listener interface, so a
 * view can hand its inset changes to that static handler.
 */
package com.soldelor.celebchamp.ui.base;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BaseActivityImeInsetsListener implements OnApplyWindowInsetsListener {
   public BaseActivityImeInsetsListener() {
   }

   @Override // androidx.core.view.OnApplyWindowInsetsListener
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
      // The insets BaseActivity returns, not the incoming ones, are what the view system passes
      // on.
      return BaseActivity.onApplyInsetsWithIme(view, windowInsetsCompat);
   }

   public BaseActivityImeInsetsListener(int i) {
   }
}
