package com.soldelor.celebchamp.ui.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import com.soldelor.celebchamp.ui.compose.ui.theme.Rose50
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white

/**
 * Text style of this size in dp, so the text keeps its size whatever the user's font scale.
 */
@Composable
fun TextUnit.toDpTextStyle(): TextStyle = TextStyle(
    fontSize = value.textDp,
    fontFamily = spoqa_han_sans_neo_font,
    fontWeight = FontWeight.Bold,
)

/**
 * Rounded rose badge around a short white text, such as "NEW" after a menu title.
 */
@Composable
fun BadgeWrapperView(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    innerPadding: PaddingValues,
    isTextYCentered: Boolean = false,
) {
    Box(
        modifier = modifier
            .background(color = Rose50, shape = RoundedCornerShape(percent = 50))
            .padding(innerPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = if (isTextYCentered) {
                // Without font padding and with the line trimmed, the glyphs sit in the middle.
                textStyle.copy(
                    color = white,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both),
                )
            } else {
                textStyle.copy(color = white)
            },
            maxLines = 1,
        )
    }
}
