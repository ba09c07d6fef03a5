/*
 * Lays out a column of rows, each a bullet glyph centered in a fixed-width box followed by the
 * item's text. The column pads top and bottom by verticalPadding and puts itemSpacing between
 * rows. Every row uses textStyle, and only the bullet's copy is switched to centered alignment.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One bullet and one text per item. bulletIndent comes before the bullet, bulletSize is the width
 * the bullet takes and bulletSpacing the gap between bullet and text.
 */
@Composable
fun CelebChampBulletList(
    modifier: Modifier = Modifier,
    items: List<AnnotatedString>,
    textStyle: TextStyle,
    bulletSize: Dp = 12.dp,
    bulletSpacing: Dp = 4.dp,
    bulletIndent: Dp = 0.dp,
    itemSpacing: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
) {
    // spacedBy adds itemSpacing only between rows, so a single item gets no gap and an empty list
    // draws just the padding.
    Column(
        modifier = modifier.padding(vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        items.forEach { item ->
            Row {
                CelebChampSpacer(width = bulletIndent)
                // With the defaults, a 12.dp bullet box plus 4.dp spacing starts every text 16.dp
                // after bulletIndent, so wrapped lines of all items line up.
                Text(
                    text = "\u2022",
                    modifier = Modifier.width(bulletSize),
                    style = textStyle.copy(textAlign = TextAlign.Center),
                )
                CelebChampSpacer(width = bulletSpacing)
                Text(text = item, style = textStyle)
            }
        }
    }
}
