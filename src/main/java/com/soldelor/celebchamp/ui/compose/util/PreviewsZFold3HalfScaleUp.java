/*
 * Applies only the Z Fold3 Half Scale Up preview also listed in DevicePreviews: Korean locale,
 * font scale 2.0, 840x2289 pixels at 420 dpi.
 */
package com.soldelor.celebchamp.ui.compose.util;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Preview(
   name = "Z Fold3 Half Scale Up",
   locale = "ko",
   fontScale = 2.0F,
   showSystemUi = true,
   device = "spec:width=840px,height=2289px,dpi=420"
)
public @interface PreviewsZFold3HalfScaleUp {
}
