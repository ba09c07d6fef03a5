/*
 * Defines one font family in three weights, a Material Typography whose styles all use it, and
 * `textDp` extensions that turn a plain number into a text size measured in dp. The typography is
 * a plain top-level value. The extensions read the current composition density, so they can only
 * be used while composing.
 */
package com.soldelor.celebchamp.ui.compose.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R

/**
 * Each entry ties a weight to its own font resource, so the `FontWeight` in a TextStyle picks
 * which file draws the text.
 */
val spoqa_han_sans_neo_font = FontFamily(
    Font(R.font.spoqa_han_sans_neo_bold, weight = FontWeight.Bold),
    Font(R.font.spoqa_han_sans_neo_medium, weight = FontWeight.Medium),
    Font(R.font.spoqa_han_sans_neo_regular, weight = FontWeight.Normal)
)


// Set of Material typography styles to start with
val Typography = Typography(
    // header ---------------------------------------------------------
    h1 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Bold,
        fontSize = 19.sp
    ),
    h2 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Normal,
        fontSize = 19.sp
    ),
    h3 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Bold,
        fontSize  = 15.sp
    ),

    // body ---------------------------------------------------------
    subtitle1 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp
    ),
    subtitle2 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Normal,
        fontSize  = 15.sp,
        lineHeight = 22.sp
    ),
    body1 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Normal,
        fontSize  = 16.sp,
        lineHeight = 22.sp
    ),
    body2 = TextStyle(
        fontFamily = spoqa_han_sans_neo_font,
        fontWeight = FontWeight.Normal,
        fontSize  = 14.sp,
    )
)

val Int.textDp: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = this.textDp(LocalDensity.current)

val Float.textDp: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = this.textDp(LocalDensity.current)


/**
 * `toSp` divides by the density's font scale, so the size in pixels matches the dp value whatever
 * the user's text scale is. For example, at font scale 1.3, `13.textDp` gives 10 sp, which renders
 * at 13 dp.
 */
private fun Int.textDp(density: Density) = with(density) { this@textDp.dp.toSp() }
private fun Float.textDp(density: Density) = with(density) { this@textDp.dp.toSp() }
