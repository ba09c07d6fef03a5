/*
 * Paints a solid background with rounded corners onto a modifier, using one radius for every
 * corner.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class RoundedBackgroundKt {
   public static Modifier roundedBackground(float radius, Modifier modifier, long colorResId) {
      // colorResId is passed straight to background as the colour value, and radius is wrapped as
      // Dp before the shape is built.
      return BackgroundKt.background_bw27NRU(
         modifier, colorResId, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius))
      );
   }
}
