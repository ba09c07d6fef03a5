package com.soldelor.celebchamp.ui.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.soldelor.celebchamp.R

val Purple200: Color
    @Composable
    get() = colorResource(R.color.purple_200)

val Purple500: Color
    @Composable
    get() = colorResource(R.color.purple_500)

val Purple700: Color
    @Composable
    get() = colorResource(R.color.purple_700)

val Teal200: Color
    @Composable
    get() = colorResource(R.color.teal_200)

val Teal700: Color
    @Composable
    get() = colorResource(R.color.teal_700)

val black: Color
    @Composable
    get() = colorResource(R.color.black)

val white: Color
    @Composable
    get() = colorResource(R.color.white)

val Default_Status_Bar_Bg: Color
    @Composable
    get() = colorResource(R.color.default_status_bar_bg)

val Guide_Gray_Color1: Color
    @Composable
    get() = colorResource(R.color.guide_gray_color1)

val Guide_Gray_Color2: Color
    @Composable
    get() = colorResource(R.color.guide_gray_color2)

val gray010: Color
    @Composable
    get() = colorResource(R.color.gray_010)

val gray020: Color
    @Composable
    get() = colorResource(R.color.gray_020)

val gray030: Color
    @Composable
    get() = colorResource(R.color.gray_030)

val gray035: Color
    @Composable
    get() = colorResource(R.color.gray_035)

val gray040: Color
    @Composable
    get() = colorResource(R.color.gray_040)

val gray045: Color
    @Composable
    get() = colorResource(R.color.gray_045)

val Gray050: Color
    @Composable
    get() = colorResource(R.color.gray_050)

val gray055: Color
    @Composable
    get() = colorResource(R.color.gray_055)

val gray060: Color
    @Composable
    get() = colorResource(R.color.gray_060)

val gray065: Color
    @Composable
    get() = colorResource(R.color.gray_065)

val gray070: Color
    @Composable
    get() = colorResource(R.color.gray_070)

val gray080: Color
    @Composable
    get() = colorResource(R.color.gray_080)

val Gray090: Color
    @Composable
    get() = colorResource(R.color.gray_090)

val BlueGray010: Color
    @Composable
    get() = colorResource(R.color.bluegray_010)

val blueGray015: Color
    @Composable
    get() = colorResource(R.color.bluegray_015)

val BlueGray020: Color
    @Composable
    get() = colorResource(R.color.bluegray_020)

val BlueGray030: Color
    @Composable
    get() = colorResource(R.color.bluegray_030)

val BlueGray040: Color
    @Composable
    get() = colorResource(R.color.bluegray_040)

val BlueGray045: Color
    @Composable
    get() = colorResource(R.color.bluegray_045)

val blueGray050: Color
    @Composable
    get() = colorResource(R.color.bluegray_050)

val blueGray055: Color
    @Composable
    get() = colorResource(R.color.bluegray_055)

val blueGray060: Color
    @Composable
    get() = colorResource(R.color.bluegray_060)

val blueGray070: Color
    @Composable
    get() = colorResource(R.color.bluegray_070)

val BlueGray080: Color
    @Composable
    get() = colorResource(R.color.bluegray_080)

val blueGray090: Color
    @Composable
    get() = colorResource(R.color.bluegray_090)

val blueGray095: Color
    @Composable
    get() = colorResource(R.color.bluegray_095)

val primary010: Color
    @Composable
    get() = colorResource(R.color.primary_010)

val primary015: Color
    @Composable
    get() = colorResource(R.color.primary_015)

val primary020: Color
    @Composable
    get() = colorResource(R.color.primary_020)

val primary025: Color
    @Composable
    get() = colorResource(R.color.primary_025)

val primary030: Color
    @Composable
    get() = colorResource(R.color.primary_030)

val Primary040: Color
    @Composable
    get() = colorResource(R.color.primary_040)

val primary045: Color
    @Composable
    get() = colorResource(R.color.primary_045)

val primary050: Color
    @Composable
    get() = colorResource(R.color.primary_050)

val primary060: Color
    @Composable
    get() = colorResource(R.color.primary_060)

val primary070: Color
    @Composable
    get() = colorResource(R.color.primary_070)

val primary080: Color
    @Composable
    get() = colorResource(R.color.primary_080)

val Primary085: Color
    @Composable
    get() = colorResource(R.color.primary_085)

val Primary090: Color
    @Composable
    get() = colorResource(R.color.primary_090)

val primary095: Color
    @Composable
    get() = colorResource(R.color.primary_095)

val Rose040: Color
    @Composable
    get() = colorResource(R.color.rose_040)

val Red050: Color
    @Composable
    get() = colorResource(R.color.red_050)

val PaleGrey: Color
    @Composable
    get() = colorResource(R.color.pale_grey)

val Secondary050: Color
    @Composable
    get() = colorResource(R.color.secondary_050)

val alertRed: Color
    @Composable
    get() = colorResource(R.color.alert_red)

val alertGreen: Color
    @Composable
    get() = colorResource(R.color.alert_green)

val Notification: Color
    @Composable
    get() = colorResource(R.color.notification)

val BlackOpc80: Color
    @Composable
    get() = colorResource(R.color.black_opc_80)

val Grey000Opc50: Color
    @Composable
    get() = colorResource(R.color.grey_000_opc_50)

val Grey020Opc70: Color
    @Composable
    get() = colorResource(R.color.grey_020_opc_70)

val Certification01: Color
    @Composable
    get() = colorResource(R.color.certification_01)

val Certification02: Color
    @Composable
    get() = colorResource(R.color.certification_02)

val Certification03: Color
    @Composable
    get() = colorResource(R.color.certification_03)

val Certification04: Color
    @Composable
    get() = colorResource(R.color.certification_04)

val Certification05: Color
    @Composable
    get() = colorResource(R.color.certification_05)

val ChartGradientDefault: Color
    @Composable
    get() = colorResource(R.color.chart_gradient_default)

val ChartGradientStart: Color
    @Composable
    get() = colorResource(R.color.chart_gradient_start)

val ChartGradientEnd: Color
    @Composable
    get() = colorResource(R.color.chart_gradient_end)

val ChartTooltip: Color
    @Composable
    get() = colorResource(R.color.chart_tooltip)

/**
 * Each literal is ARGB with alpha in the top byte. For example, 0xFFFFF1F3 is alpha FF, red
 * FF, green F1, blue F3, so this color is opaque. A literal past Int range is a Long, which
 * selects the Long overload that reads only the low 32 bits as ARGB. Two colors compare equal
 * exactly when their packed values match.
 */
val rose15 = Color(0xFFFFF1F3)
val Rose25 = Color(0xFFFFCCD6)
/**
 * Within each family of constants here, a higher suffix holds a darker value. Rose15 is
 * 0xFFFFF1F3, close to white, while Rose50 is 0xFFF63D68, with green down at 3D. This ordering
 * comes from the hex values, not from any check, so a new entry has to keep it by hand.
 */
val Rose50 = Color(0xFFF63D68)
val mintgray20 = Color(0xFFE0F2F5)
val Mintgray30 = Color(0xFFBFEBEE)
/**
 * Mintgray80 (33 B4 C6) and Mintgray85 (3E A6 B4) are close; 85 has lower green and blue, so
 * it is the slightly darker one.
 */
val mintgray80 = Color(0xFF33B4C6)
val mintgray85 = Color(0xFF3EA6B4)
/**
 * Indigo15, Indigo20 and Indigo50 are constants, so unlike the composable getters they never
 * vary with the configuration.
 */
val indigo15 = Color(0xFFEEF4FF)
val indigo20 = Color(0xFFE0EAFF)
val indigo50 = Color(0xFF6172F3)
/**
 * This start color pairs with RouletteGradationEndColor, which is opaque white. The start is
 * 0xFFECE6F6 (red EC, green E6, blue F6), so the gradient runs from this pale tint to white.
 * Both ends are opaque.
 */
val RouletteGradationStartColor = Color(0xFFECE6F6)
/**
 * This is opaque white fixed in code, independent of R.color.white, which white reads.
 * Changing that resource does not alter this value.
 */
val RouletteGradationEndColor = Color(0xFFFFFFFF)
/**
 * Text-button start and end are both opaque, from 0xFFB25FFF to 0xFF6B5AF6. The two are
 * separate fields, so a gradient built from them takes its direction from whichever is passed
 * first.
 */
val RouletteTextButtonStartColor = Color(0xFFB25FFF)
val RouletteTextButtonEndColor = Color(0xFF6B5AF6)
/**
 * This is a color with alpha 00 (an Int literal), so drawing it alone paints nothing visible.
 */
val rouletteBottomButtonBoxStartColor = Color(0xffffff)
/**
 * This is the opaque white end of the bottom button box gradient. Its start color, just
 * above, is transparent.
 */
val rouletteBottomButtonBoxEndColor = Color(0xFFFFFFFF)
/**
 * The limited-item tag gradient goes from 0xFFFF7BE5 to 0xFFFF4848. Both have red at FF, so
 * only green and blue change across the tag.
 */
val LimitedItemTagStartColor = Color(0xFFFF7BE5)
val LimitedItemTagEndColor = Color(0xFFFF4848)
/**
 * This is a plain value, so it can be used outside composition. The value is fixed at
 * class load and never follows a configuration change.
 */
val Blue25 = Color(0xFFC0E3FF)
/**
 * Purple40 and Purple50 are fixed constants and have no link to the resource-backed
 * Purple200, Purple500 and Purple700. Changing the resources leaves these two as they
 * are.
 */
val Purple40 = Color(0xFFB891F2)
val purple50 = Color(0xFF9D5BFA)

/**
 * No resource holds these three; each takes the nearest color of its family.
 */
val black050: Color
    @Composable
    get() = BlackOpc80
val Blue600 = Blue25
val Gray015: Color
    @Composable
    get() = colorResource(R.color.gray_010)
