/*
 * Draws an integer as a rounded, colored badge that is never smaller than a given minimum size.
 * The autoSize argument picks one of two modes. Without it, a transparent copy of the text is laid
 * out first, and its pixel size, kept in remembered state, enlarges the badge on the next
 * recomposition. With it, the badge stays at the minimum size and BasicText shrinks the font
 * stepwise until the number fits. Four previews show the default, a custom-styled measured box and
 * two auto-sized boxes.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit

import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray090
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.primary025
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * fontSize and textColor only take effect through the default textStyle, so a caller who passes
 * its own textStyle must set color and size there, as the previews do.
 */
@Composable
fun CelebChampNumberBox(
    number: Int,
    fontSize: TextUnit = 14.sp,
    autoSize: TextAutoSize? = null,
    minWidth: Dp = 20.dp,
    minHeight: Dp = 20.dp,
    cornerRadius: Dp = 5.dp,
    textColor: Color = primary060,
    backgroundColor: Color = gray030,
    textStyle: TextStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = spoqa_han_sans_neo_font,
        letterSpacing = 9.sp,
        textAlign = TextAlign.Center
    ),
    paddingTop: Dp = 0.dp,
    paddingBottom: Dp = 0.dp
) {
    Box {
        // Pixel size reported by the hidden measuring text. It starts at 0, so the first frame
        // uses minWidth and minHeight. The layout callback then writes the real size, and because
        // it is read during composition, the badge recomposes with that size.
        var textWidth by remember { mutableIntStateOf(0) }
        var textHeight by remember { mutableIntStateOf(0) }

        // The measuring Text sits at the top-start of the outer Box, beneath the visible badge; it
        // is transparent, so only its layout matters.
        if (autoSize == null) {
            // 기본 텍스트를 투명하게 렌더링하여 크기 측정
            Text(
                text = number.toString(),
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        textWidth = coordinates.size.width
                        // The callback comes before padding in the modifier chain, so the recorded
                        // height includes paddingTop and paddingBottom.
                        textHeight = coordinates.size.height
                    }
                    .padding(
                        top = paddingTop,
                        bottom = paddingBottom,
                    ),
                style = textStyle.copy(color = Color.Transparent)
            )
        }

        val density = LocalDensity.current
        // Converts pixels to dp at the current density and keeps the larger value. For example, 90
        // px at density 3 gives 30 dp, which beats a 20 dp minWidth, while 45 px gives 15 dp and
        // the badge stays 20 dp wide.
        val calculatedWidth = maxOf(minWidth, with(density) { textWidth.toDp() })
        val calculatedHeight = maxOf(minHeight, with(density) { textHeight.toDp() })

        // The size is fixed before the padding is applied, so the vertical padding shrinks the
        // centered content area instead of enlarging the badge.
        Box(
            modifier = Modifier
                .size(width = calculatedWidth, height = calculatedHeight)
                .background(backgroundColor, RoundedCornerShape(cornerRadius))
                .padding(
                    top = paddingTop,
                    bottom = paddingBottom,
                ),
            contentAlignment = Alignment.Center
        ) {
            // In auto-size mode nothing is measured, so the badge is exactly minWidth by
            // minHeight. BasicText picks a font size from the given range that fits this box on
            // one line, and the 1 dp side padding narrows the space it fits into.
            if (autoSize != null) {
                BasicText(
                    text = number.toString(),
                    modifier = Modifier.padding(horizontal = 1.dp),
                    style = textStyle,
                    maxLines = 1,
                    autoSize = autoSize
                )
            } else {
                // In measured mode the badge was sized from an identical layout of this text,
                // except on the first frame, when the size state is still 0.
                Text(
                    text = number.toString(),
                    modifier = Modifier,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}

@Preview
@Composable
fun CelebChampNumberBoxPreview1() {
    // Uses every default: 14 sp semi-bold text on a 20 by 20 dp badge.
    CelebChampNumberBox(number = 1)
}

@Preview
@Composable
fun CelebChampNumberBoxPreview2() {
    // Supplies its own textStyle, so the textColor and fontSize arguments here have no effect on
    // drawing.
    CelebChampNumberBox(
        number = 14,
        fontSize = 15.sp,
        autoSize = null,
        minWidth = 26.dp,
        minHeight = 22.dp,
        cornerRadius = 6.dp,
        textColor = blueGray090,
        backgroundColor = Color(0xFFECECFD),
        textStyle = TextStyle(
            color = blueGray090,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center
        ),
        paddingTop = 2.dp,
        paddingBottom = 1.dp,
    )
}

@Preview
@Composable
fun CelebChampNumberBoxPreview3() {
    Box(modifier = Modifier
        .padding(top = 2.dp)
        .padding(horizontal = 3.dp), contentAlignment = Alignment.TopCenter) {
        // Five digits in a 26 dp wide box, with a 1 sp floor so the step-based auto-size can
        // shrink the text as far as it needs.
        CelebChampNumberBox(
            number = 29999,
            fontSize = 15.sp,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 1.sp,
                maxFontSize = 15.sp,
                stepSize = 1.sp
            ),
            minWidth = 26.dp,
            minHeight = 22.dp,
            cornerRadius = 6.dp,
            textColor = blueGray090,
            backgroundColor = primary025,
            textStyle = TextStyle(
                color = blueGray090,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center
            ),
            paddingTop = 2.dp,
            paddingBottom = 1.dp,
        )
    }
}

@Preview
@Composable
fun CelebChampNumberBoxPreview4() {
    Box(modifier = Modifier
        .padding(top = 2.dp)
        .padding(horizontal = 3.dp), contentAlignment = Alignment.TopCenter) {
        // Two digits with an 8 sp floor, showing a short number in the same auto-size setup as the
        // previous preview.
        CelebChampNumberBox(
            number = 29,
            fontSize = 15.sp,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = 15.sp,
                stepSize = 1.sp
            ),
            minWidth = 26.dp,
            minHeight = 22.dp,
            cornerRadius = 6.dp,
            textColor = blueGray090,
            backgroundColor = primary025,
            textStyle = TextStyle(
                color = blueGray090,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center
            ),
            paddingTop = 2.dp,
            paddingBottom = 1.dp,
        )
    }
}
