/*
 * Shows an empty-state placeholder: a fixed face icon stacked above a caller-supplied message,
 * with a CelebChampSpacer of 20 dp between them. Both children sit in a full-width Column,
 * centered horizontally and packed from the top. The text uses the app's blueGray050 color and
 * spoqa_han_sans_neo_font at 15 sp with a 22 sp line height.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray050
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

@Composable
fun CelebChampEmptyView(
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    text: String,
) {
    // fillMaxWidth is applied after the caller's modifier, so the column spans the available width
    // and its horizontal centering has room to work.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The empty contentDescription gives the icon no spoken label, and the Unspecified tint
        // keeps the drawable's own colors.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_empty_face_50),
            contentDescription = "",
            tint = Color.Unspecified
        )
        CelebChampSpacer(size = 20.dp)
        // TextAlign.Center centers each wrapped line within the text's width, which keeps a
        // multi-line message centered under the icon.
        Text(
            text = text,
            modifier = Modifier,
            style = TextStyle(
                color = blueGray050,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
    }
}
