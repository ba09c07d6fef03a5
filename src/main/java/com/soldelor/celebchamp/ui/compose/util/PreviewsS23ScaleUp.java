/*
 * Applies only the S23 Scale Up preview also listed in DevicePreviews: Korean locale, font scale
 * 2.0, 1080x2340 pixels at 540 dpi, system UI shown.
 */
package com.soldelor.celebchamp.ui.compose.util;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Preview(
   name = "S23 Scale Up",
   locale = "ko",
   fontScale = 2.0F,
   showSystemUi = true,
   device = "spec:width=1080px,height=2340px,dpi=540"
)
public @interface PreviewsS23ScaleUp {
}
