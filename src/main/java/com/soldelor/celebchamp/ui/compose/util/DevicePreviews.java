/*
 * Bundles six Compose preview configurations into one annotation, so a composable tagged with it
 * renders once for each: Korean locale with system UI, on three screen specs at font scale 1.0 and
 * 2.0.
 */
package com.soldelor.celebchamp.ui.compose.util;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each pair shares size and density except the 1080x2340 spec, whose scaled-up variant also raises
 * dpi from 480 to 540; RUNTIME retention keeps the annotation readable by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Preview.Container({@Preview(
        name = "S23 Default",
        locale = "ko",
        fontScale = 1.0F,
        showSystemUi = true,
        device = "spec:width=1080px,height=2340px,dpi=480"
), @Preview(
        name = "S23 Scale Up",
        locale = "ko",
        fontScale = 2.0F,
        showSystemUi = true,
        device = "spec:width=1080px,height=2340px,dpi=540"
), @Preview(
        name = "Z Fold3 Unfold Default",
        locale = "ko",
        fontScale = 1.0F,
        showSystemUi = true,
        device = "spec:width=1766px,height=2208px,dpi=420"
), @Preview(
        name = "Z Fold3 Unfold Scale Up ",
        locale = "ko",
        fontScale = 2.0F,
        showSystemUi = true,
        device = "spec:width=1766px,height=2208px,dpi=420"
), @Preview(
        name = "Z Fold3 Half Default",
        locale = "ko",
        fontScale = 1.0F,
        showSystemUi = true,
        device = "spec:width=840px,height=2289px,dpi=420"
), @Preview(
        name = "Z Fold3 Half Scale Up",
        locale = "ko",
        fontScale = 2.0F,
        showSystemUi = true,
        device = "spec:width=840px,height=2289px,dpi=420"
)})
public @interface DevicePreviews {
}
