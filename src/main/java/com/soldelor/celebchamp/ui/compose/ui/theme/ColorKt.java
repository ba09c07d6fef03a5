/*
 * Supplies the app's Compose colours as packed long values in two ways. A set of fixed colours is
 * built once from hex literals into static fields and returned by plain getters that need no
 * composition. The remaining getters are composable: each call looks up an Android colour resource
 * through colorResource, so they must run during composition with the caller's Composer and change
 * flags, and their result follows whatever value the current resource configuration gives. Each
 * composable getter wraps its lookup in a trace start and end pair that only fires while
 * composition tracing is active.
 */
package com.soldelor.celebchamp.ui.compose.ui.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.soldelor.celebchamp.R;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static members and no instance state; the static colour fields are set once when the
 * class initializes and are never reassigned, so reads from any thread see the same values.
 */
public final class ColorKt {
    /**
     * Color(long) reads the literal as ARGB, so 0xFFFFF1F3 packs alpha FF (opaque), red FF, green
     * F1 and blue F3 into the long Compose uses for a colour; it is fixed at class load and
     * ignores resource configuration.
     */
    private static final long Rose15 = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFF1F3L);
    /**
     * Alpha FF, red FF, green CC, blue D6; like every long literal here it starts with FF and so
     * stays fully opaque.
     */
    private static final long Rose25 = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFCCD6L);
    /**
     * Alpha FF, red F6, green 3D, blue 68, the lowest green and blue of the three Rose constants.
     */
    private static final long Rose50 = androidx.compose.ui.graphics.ColorKt.Color(0xFFF63D68L);
    /**
     * Unlike the resource-backed getters, the Mintgray constants need no Composer; 0xFFE0F2F5
     * gives red E0, green F2, blue F5 at full alpha.
     */
    private static final long Mintgray20 = androidx.compose.ui.graphics.ColorKt.Color(0xFFE0F2F5L);
    /**
     * Red BF, green EB, blue EE at full alpha.
     */
    private static final long Mintgray30 = androidx.compose.ui.graphics.ColorKt.Color(0xFFBFEBEEL);
    /**
     * Red 33, green B4, blue C6 at full alpha.
     */
    private static final long Mintgray80 = androidx.compose.ui.graphics.ColorKt.Color(0xFF33B4C6L);
    /**
     * Red 3E, green A6, blue B4; close to Mintgray80 but a separate constant, so editing one
     * leaves the other unchanged.
     */
    private static final long Mintgray85 = androidx.compose.ui.graphics.ColorKt.Color(0xFF3EA6B4L);
    /**
     * Red EE, green F4, blue FF at full alpha.
     */
    private static final long Indigo15 = androidx.compose.ui.graphics.ColorKt.Color(0xFFEEF4FFL);
    /**
     * Red E0, green EA, blue FF at full alpha.
     */
    private static final long Indigo20 = androidx.compose.ui.graphics.ColorKt.Color(0xFFE0EAFFL);
    /**
     * Red 61, green 72, blue F3 at full alpha.
     */
    private static final long Indigo50 = androidx.compose.ui.graphics.ColorKt.Color(0xFF6172F3L);
    /**
     * Red EC, green E6, blue F6 at full alpha.
     */
    private static final long RouletteGradationStartColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFECE6F6L);
    /**
     * FF in all four channels, opaque white, the same long as RouletteBottomButtonBoxEndColor.
     */
    private static final long RouletteGradationEndColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /**
     * Red B2, green 5F, blue FF at full alpha.
     */
    private static final long RouletteTextButtonStartColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFB25FFFL);
    /**
     * Red 6B, green 5A, blue F6 at full alpha.
     */
    private static final long RouletteTextButtonEndColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF6B5AF6L);
    /**
     * This literal is an int with six hex digits and no L suffix, so the Color(int) overload
     * applies and the top byte, the alpha, is 00: white with zero alpha, fully transparent. A
     * gradient from it to the opaque white end colour below therefore fades from transparent to
     * solid white.
     */
    private static final long RouletteBottomButtonBoxStartColor = androidx.compose.ui.graphics.ColorKt.Color(0xffffff);
    /**
     * Opaque white with FF in every channel; against the start colour above, only the alpha
     * differs between the two ends.
     */
    private static final long RouletteBottomButtonBoxEndColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /**
     * Red FF, green 7B, blue E5 at full alpha.
     */
    private static final long LimitedItemTagStartColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFF7BE5L);
    /**
     * Red FF, green 48, blue 48 at full alpha.
     */
    private static final long LimitedItemTagEndColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFF4848L);
    /**
     * Red C0, green E3, blue FF at full alpha.
     */
    private static final long Blue25 = androidx.compose.ui.graphics.ColorKt.Color(0xFFC0E3FFL);
    /**
     * Red B8, green 91, blue F2 at full alpha.
     */
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(0xFFB891F2L);
    /**
     * Red 9D, green 5B, blue FA at full alpha.
     */
    private static final long Purple50 = androidx.compose.ui.graphics.ColorKt.Color(0xFF9D5BFAL);

    /**
     * Returns the stored long unchanged; with no Composer parameter it can be called from
     * non-composable code, and every call gives the same value.
     */
    public static final long getBlue25() {
        return Blue25;
    }

    @Composable
    @JvmName(name = "getBlueGray010")
    public static final long getBlueGray010(@Nullable Composer composer, int changed) {
        // The tracing check comes first so the cost of traceEventStart is paid only while a trace
        // is being recorded; the integer key and the text tag identify this getter in that trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1840283746, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray010> (Color.kt:84)");
        }
        // colorResource resolves the id through the Android context taken from composition, so the
        // result can differ between resource configurations, for example a night-qualified colour;
        // the trailing 6 is the change-flags argument handed to colorResource.
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_010, composer, 6);
        // Closes the section opened by traceEventStart. Both calls sit behind the same tracing
        // check, so the lookup between them falls inside the traced span.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            // Returning inside the branch gives the same value as the final return; the branch
            // exists only to end the trace first.
            return color;
        }
        return color;
    }

    /**
     * Same shape as getBlueGray010 but reads bluegray_015. Nothing is cached in a field, so every
     * call, including each recomposition, performs a fresh resource lookup.
     */
    @Composable
    @JvmName(name = "getBlueGray015")
    public static final long getBlueGray015(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            // The key differs from the other getters' keys so trace output can tell these
            // otherwise identical getters apart.
            ComposerKt.traceEventStart(-1357430700, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray015> (Color.kt:87)");
        }
        // Order matters: the lookup sits between start and end, so time spent in colorResource is
        // counted against this getter in a trace.
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_015, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    @Composable
    @JvmName(name = "getBlueGray020")
    public static final long getBlueGray020(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(294411680, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray020> (Color.kt:90)");
        }
        // The returned long is a raw packed colour, so Java callers must treat it as a Compose
        // Color value rather than an ARGB int.
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_020, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_030; the changed argument does not affect the result, which depends only on
     * the resource and the current configuration.
     */
    @Composable
    @JvmName(name = "getBlueGray030")
    public static final long getBlueGray030(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1865860190, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray030> (Color.kt:93)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_030, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_040 with the same trace-then-lookup-then-trace order as its BlueGray
     * siblings.
     */
    @Composable
    @JvmName(name = "getBlueGray040")
    public static final long getBlueGray040(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(268835236, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray040> (Color.kt:96)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_040, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_045. There are thirteen BlueGray getters here and they differ only in
     * resource id and trace key.
     */
    @Composable
    @JvmName(name = "getBlueGray045")
    public static final long getBlueGray045(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(751688282, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray045> (Color.kt:99)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_045, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_050; a resource update or configuration change shows up on the next call
     * because no value is held between calls.
     */
    @Composable
    @JvmName(name = "getBlueGray050")
    public static final long getBlueGray050(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1891436634, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray050> (Color.kt:102)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_050, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_055 from resources each call, unlike the Mintgray and Indigo values, which
     * never change after class load.
     */
    @Composable
    @JvmName(name = "getBlueGray055")
    public static final long getBlueGray055(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1408583588, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray055> (Color.kt:105)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_055, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    @Composable
    @JvmName(name = "getBlueGray060")
    public static final long getBlueGray060(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(243258792, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray060> (Color.kt:108)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_060, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_070; callers pass their own change flags, which reach only traceEventStart.
     */
    @Composable
    @JvmName(name = "getBlueGray070")
    public static final long getBlueGray070(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1917013078, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray070> (Color.kt:111)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_070, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_080 through the same traced lookup as the other BlueGray getters.
     */
    @Composable
    @JvmName(name = "getBlueGray080")
    public static final long getBlueGray080(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(217682348, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray080> (Color.kt:114)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_080, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_090; changing the colour means editing the resource, not this method.
     */
    @Composable
    @JvmName(name = "getBlueGray090")
    public static final long getBlueGray090(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1942589522, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray090> (Color.kt:117)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_090, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads bluegray_095, the last of the BlueGray getters, with its own trace key.
     */
    @Composable
    @JvmName(name = "getBlueGray095")
    public static final long getBlueGray095(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1459736476, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlueGray095> (Color.kt:120)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.bluegray_095, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads certification_01. There are five Certification getters, numbered 01 to 05, each mapped
     * to the resource with the matching suffix.
     */
    @Composable
    @JvmName(name = "getCertification01")
    public static final long getCertification01(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(97194764, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Certification01> (Color.kt:207)");
        }
        // The resource id comes from the generated R class, so renaming the colour resource
        // requires changing this reference too.
        long color = ColorResources_androidKt.colorResource(R.color.certification_01, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads certification_02; the result is recomputed on every call rather than stored.
     */
    @Composable
    @JvmName(name = "getCertification02")
    public static final long getCertification02(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-894892726, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Certification02> (Color.kt:210)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.certification_02, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads certification_03 inside the same start and end trace bracket.
     */
    @Composable
    @JvmName(name = "getCertification03")
    public static final long getCertification03(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1886980216, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Certification03> (Color.kt:213)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.certification_03, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads certification_04; like every composable getter here it returns a long, not a Color
     * object.
     */
    @Composable
    @JvmName(name = "getCertification04")
    public static final long getCertification04(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1415899590, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Certification04> (Color.kt:216)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.certification_04, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads certification_05, the last of the Certification series.
     */
    @Composable
    @JvmName(name = "getCertification05")
    public static final long getCertification05(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(423812100, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Certification05> (Color.kt:219)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.certification_05, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads chart_gradient_default. The Chart getters are resource-backed, unlike the Roulette and
     * LimitedItemTag gradient colours, which are fixed longs.
     */
    @Composable
    @JvmName(name = "getChartGradientDefault")
    public static final long getChartGradientDefault(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-895045066, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-ChartGradientDefault> (Color.kt:224)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.chart_gradient_default, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads chart_gradient_end. It appears before getChartGradientStart in the class, but
     * declaration order has no effect on either result.
     */
    @Composable
    @JvmName(name = "getChartGradientEnd")
    public static final long getChartGradientEnd(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(654078582, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-ChartGradientEnd> (Color.kt:230)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.chart_gradient_end, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads chart_gradient_start; start and end are looked up in separate calls, so each
     * composable that uses both pays two resource lookups.
     */
    @Composable
    @JvmName(name = "getChartGradientStart")
    public static final long getChartGradientStart(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1595710358, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-ChartGradientStart> (Color.kt:227)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.chart_gradient_start, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads chart_tooltip with its own trace key and tag.
     */
    @Composable
    @JvmName(name = "getChartTooltip")
    public static final long getChartTooltip(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(61214710, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-ChartTooltip> (Color.kt:233)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.chart_tooltip, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    @Composable
    @JvmName(name = "getDefault_Status_Bar_Bg")
    public static final long getDefault_Status_Bar_Bg(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1064272958, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Default_Status_Bar_Bg> (Color.kt:31)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.default_status_bar_bg, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_010. There are thirteen Gray getters, including odd steps such as 035 and 065,
     * each mapped one to one to a gray_ resource.
     */
    @Composable
    @JvmName(name = "getGray010")
    public static final long getGray010(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(645661610, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray010> (Color.kt:44)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_010, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_020 from the current configuration on each call.
     */
    @Composable
    @JvmName(name = "getGray020")
    public static final long getGray020(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-559044052, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray020> (Color.kt:47)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_020, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_030; removing the tracing branches would not change the returned colour, only
     * what a trace shows.
     */
    @Composable
    @JvmName(name = "getGray030")
    public static final long getGray030(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1763749714, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray030> (Color.kt:50)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_030, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_035, one of the in-between steps of the Gray series.
     */
    @Composable
    @JvmName(name = "getGray035")
    public static final long getGray035(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1089984228, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray035> (Color.kt:53)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_035, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_040; the value is resolved at call time, so previews and runtime can differ if
     * their resource configurations differ.
     */
    @Composable
    @JvmName(name = "getGray040")
    public static final long getGray040(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1326511920, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray040> (Color.kt:56)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_040, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_045 between its trace start and end calls.
     */
    @Composable
    @JvmName(name = "getGray045")
    public static final long getGray045(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-114721434, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray045> (Color.kt:59)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_045, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_050; the constant 6 passed to colorResource is the same in every getter here.
     */
    @Composable
    @JvmName(name = "getGray050")
    public static final long getGray050(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(121806258, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray050> (Color.kt:62)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_050, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_055 with a per-getter trace key.
     */
    @Composable
    @JvmName(name = "getGray055")
    public static final long getGray055(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1319427096, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray055> (Color.kt:65)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_055, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_060 from resources; nothing in this class keeps the result after the call.
     */
    @Composable
    @JvmName(name = "getGray060")
    public static final long getGray060(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1082899404, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray060> (Color.kt:68)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_060, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_065, the other in-between step of the Gray series.
     */
    @Composable
    @JvmName(name = "getGray065")
    public static final long getGray065(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1770834538, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray065> (Color.kt:71)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_065, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_070; both return paths yield the same value.
     */
    @Composable
    @JvmName(name = "getGray070")
    public static final long getGray070(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2007362230, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray070> (Color.kt:74)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_070, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_080 through colorResource.
     */
    @Composable
    @JvmName(name = "getGray080")
    public static final long getGray080(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802656568, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray080> (Color.kt:77)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_080, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads gray_090, the last of the Gray getters.
     */
    @Composable
    @JvmName(name = "getGray090")
    public static final long getGray090(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-402049094, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Gray090> (Color.kt:80)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.gray_090, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads grey_000_opc_50. Whatever alpha the resource defines is kept in the returned long,
     * because colorResource returns the resource colour as defined.
     */
    @Composable
    @JvmName(name = "getGrey000Opc50")
    public static final long getGrey000Opc50(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1893012842, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Grey000Opc50> (Color.kt:199)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.grey_000_opc_50, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads grey_020_opc_70; note the grey spelling here against gray in the Gray series, which
     * the resource ids also follow.
     */
    @Composable
    @JvmName(name = "getGrey020Opc70")
    public static final long getGrey020Opc70(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1030058646, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Grey020Opc70> (Color.kt:202)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.grey_020_opc_70, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    @Composable
    @JvmName(name = "getGuide_Gray_Color1")
    public static final long getGuide_Gray_Color1(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1379720372, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Guide_Gray_Color1> (Color.kt:36)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.guide_gray_color1, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads guide_gray_color2 with its own trace key.
     */
    @Composable
    @JvmName(name = "getGuide_Gray_Color2")
    public static final long getGuide_Gray_Color2(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-565148878, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Guide_Gray_Color2> (Color.kt:39)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.guide_gray_color2, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Returns the Indigo15 field; no resource lookup happens, so night or other resource variants
     * have no effect on it.
     */
    public static final long getIndigo15() {
        return Indigo15;
    }

    /**
     * Returns Indigo20 as fixed at class initialization, the same value on every call.
     */
    public static final long getIndigo20() {
        return Indigo20;
    }

    /**
     * Returns Indigo50; callable from any code because it takes no Composer.
     */
    public static final long getIndigo50() {
        return Indigo50;
    }

    /**
     * Returns the fixed LimitedItemTag end colour; together with the start getter below it
     * supplies both ends of a fixed pair.
     */
    public static final long getLimitedItemTagEndColor() {
        return LimitedItemTagEndColor;
    }

    /**
     * Returns the LimitedItemTag start colour, which stays constant across themes because it is a
     * literal.
     */
    public static final long getLimitedItemTagStartColor() {
        return LimitedItemTagStartColor;
    }

    /**
     * Returns Mintgray20 unchanged.
     */
    public static final long getMintgray20() {
        return Mintgray20;
    }

    /**
     * Returns Mintgray30 unchanged; no Composer is needed.
     */
    public static final long getMintgray30() {
        return Mintgray30;
    }

    /**
     * Returns Mintgray80, fixed since class load.
     */
    public static final long getMintgray80() {
        return Mintgray80;
    }

    /**
     * Returns Mintgray85, a separate constant from Mintgray80 despite their close values.
     */
    public static final long getMintgray85() {
        return Mintgray85;
    }

    /**
     * Reads the notification colour resource with the usual traced lookup.
     */
    @Composable
    @JvmName(name = "getNotification")
    public static final long getNotification(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1476297162, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Notification> (Color.kt:191)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.notification, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads pale_grey; like the other composable getters it must be called during composition.
     */
    @Composable
    @JvmName(name = "getPaleGrey")
    public static final long getPaleGrey(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1988649974, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-PaleGrey> (Color.kt:178)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.pale_grey, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_010. There are fourteen Primary getters, including steps 015, 025, 045 and
     * 085, each mapped to the primary_ resource with the same suffix.
     */
    @Composable
    @JvmName(name = "getPrimary010")
    public static final long getPrimary010(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(79485750, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary010> (Color.kt:124)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_010, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_015 from the current configuration.
     */
    @Composable
    @JvmName(name = "getPrimary015")
    public static final long getPrimary015(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1560048214, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary015> (Color.kt:127)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_015, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_020; the result is looked up each call, not stored.
     */
    @Composable
    @JvmName(name = "getPrimary020")
    public static final long getPrimary020(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1528031894, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary020> (Color.kt:130)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_020, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_025 with its own trace key.
     */
    @Composable
    @JvmName(name = "getPrimary025")
    public static final long getPrimary025(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1286372938, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary025> (Color.kt:133)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_025, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_030 between trace start and end.
     */
    @Composable
    @JvmName(name = "getPrimary030")
    public static final long getPrimary030(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1318389258, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary030> (Color.kt:136)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_030, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_040 through colorResource.
     */
    @Composable
    @JvmName(name = "getPrimary040")
    public static final long getPrimary040(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(130156886, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary040> (Color.kt:139)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_040, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_045, an in-between step of the Primary series.
     */
    @Composable
    @JvmName(name = "getPrimary045")
    public static final long getPrimary045(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1610719350, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary045> (Color.kt:142)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_045, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_050; callers get a long, as from every getter here.
     */
    @Composable
    @JvmName(name = "getPrimary050")
    public static final long getPrimary050(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1578703030, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary050> (Color.kt:145)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_050, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_060 on each call.
     */
    @Composable
    @JvmName(name = "getPrimary060")
    public static final long getPrimary060(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1267718122, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary060> (Color.kt:148)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_060, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_070; the change flags only feed the trace.
     */
    @Composable
    @JvmName(name = "getPrimary070")
    public static final long getPrimary070(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(180828022, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary070> (Color.kt:151)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_070, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_080 through the same lookup pattern.
     */
    @Composable
    @JvmName(name = "getPrimary080")
    public static final long getPrimary080(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1629374166, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary080> (Color.kt:154)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_080, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_085, another in-between step.
     */
    @Composable
    @JvmName(name = "getPrimary085")
    public static final long getPrimary085(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1185030666, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary085> (Color.kt:157)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_085, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_090 with its own trace tag.
     */
    @Composable
    @JvmName(name = "getPrimary090")
    public static final long getPrimary090(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1217046986, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary090> (Color.kt:160)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_090, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads primary_095, the last of the Primary getters.
     */
    @Composable
    @JvmName(name = "getPrimary095")
    public static final long getPrimary095(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(263515478, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Primary095> (Color.kt:163)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.primary_095, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads purple_200 from resources, while getPurple40 and getPurple50 below return fixed
     * literals; the two kinds do not share values.
     */
    @Composable
    @JvmName(name = "getPurple200")
    public static final long getPurple200(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1851450070, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Purple200> (Color.kt:9)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.purple_200, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Returns the fixed Purple40 constant and needs no composition.
     */
    public static final long getPurple40() {
        return Purple40;
    }

    /**
     * Returns the fixed Purple50 constant.
     */
    public static final long getPurple50() {
        return Purple50;
    }

    /**
     * Reads purple_500 from resources with a traced lookup.
     */
    @Composable
    @JvmName(name = "getPurple500")
    public static final long getPurple500(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1363807440, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Purple500> (Color.kt:12)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.purple_500, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads purple_700 from resources.
     */
    @Composable
    @JvmName(name = "getPurple700")
    public static final long getPurple700(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-392943412, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Purple700> (Color.kt:15)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.purple_700, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads red_050 on each call during composition.
     */
    @Composable
    @JvmName(name = "getRed050")
    public static final long getRed050(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1999509930, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Red050> (Color.kt:174)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.red_050, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads rose_040 from resources; the Rose15, Rose25 and Rose50 getters below return literals
     * instead.
     */
    @Composable
    @JvmName(name = "getRose040")
    public static final long getRose040(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(854838536, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Rose040> (Color.kt:169)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.rose_040, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Returns Rose15 without any lookup.
     */
    public static final long getRose15() {
        return Rose15;
    }

    /**
     * Returns Rose25 without any lookup.
     */
    public static final long getRose25() {
        return Rose25;
    }

    /**
     * Returns Rose50 without any lookup.
     */
    public static final long getRose50() {
        return Rose50;
    }

    /**
     * Returns opaque white for the bottom button box end colour.
     */
    public static final long getRouletteBottomButtonBoxEndColor() {
        return RouletteBottomButtonBoxEndColor;
    }

    /**
     * Returns the zero-alpha white start colour built from the int literal, so anything painted
     * with it alone is invisible.
     */
    public static final long getRouletteBottomButtonBoxStartColor() {
        return RouletteBottomButtonBoxStartColor;
    }

    /**
     * Returns the opaque white gradation end colour.
     */
    public static final long getRouletteGradationEndColor() {
        return RouletteGradationEndColor;
    }

    /**
     * Returns the fixed gradation start colour.
     */
    public static final long getRouletteGradationStartColor() {
        return RouletteGradationStartColor;
    }

    /**
     * Returns the fixed text button end colour.
     */
    public static final long getRouletteTextButtonEndColor() {
        return RouletteTextButtonEndColor;
    }

    /**
     * Returns the fixed text button start colour.
     */
    public static final long getRouletteTextButtonStartColor() {
        return RouletteTextButtonStartColor;
    }

    /**
     * Reads secondary_050, the only Secondary getter here.
     */
    @Composable
    @JvmName(name = "getSecondary050")
    public static final long getSecondary050(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-719268170, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Secondary050> (Color.kt:181)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.secondary_050, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads teal_200 from resources.
     */
    @Composable
    @JvmName(name = "getTeal200")
    public static final long getTeal200(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1447182698, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Teal200> (Color.kt:18)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.teal_200, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads teal_700 from resources.
     */
    @Composable
    @JvmName(name = "getTeal700")
    public static final long getTeal700(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802000716, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Teal700> (Color.kt:21)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.teal_700, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads the white resource, which is looked up rather than fixed, so its value can vary per
     * configuration, unlike the literal whites above.
     */
    @Composable
    @JvmName(name = "getWhite")
    public static final long getWhite(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(635297648, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-White> (Color.kt:27)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.white, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads alert_green with its own trace key.
     */
    @Composable
    @JvmName(name = "getAlertGreen")
    public static final long getAlertGreen(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-112722058, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-AlertGreen> (Color.kt:187)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.alert_green, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads alert_red through the same traced lookup.
     */
    @Composable
    @JvmName(name = "getAlertRed")
    public static final long getAlertRed(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-692813194, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-AlertRed> (Color.kt:184)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.alert_red, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads the black resource on each call.
     */
    @Composable
    @JvmName(name = "getBlack")
    public static final long getBlack(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1946801604, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-Black> (Color.kt:24)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.black, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }

    /**
     * Reads black_opc_80, keeping whatever alpha the resource defines in the returned long.
     */
    @Composable
    @JvmName(name = "getBlackOpc80")
    public static final long getBlackOpc80(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-754998282, changed, -1, "com.soldelor.celebchamp.ui.compose.ui.theme.<get-BlackOpc80> (Color.kt:196)");
        }
        long color = ColorResources_androidKt.colorResource(R.color.black_opc_80, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return color;
        }
        return color;
    }
}
