/*
 * Draws a closable hint: the guide text fills a rounded blue-gray box, and a 24dp close icon at
 * its right edge calls onCloseGuide. It keeps no state, so hiding the hint is up to whoever owns
 * onCloseGuide.
 */
package com.soldelor.celebchamp.ui.rank.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp

/**
 * The fan ranking guide: the guide text in a rounded box with a button that closes it.
 */
@Composable
fun MyFanRankingTooltip(
    fanRankingGuideTxt: String,
    onCloseGuide: () -> Unit,
) {
    // The first padding is a margin outside the rounded background and the second is inside it;
    // with no end padding, the close icon sits flush against the box's right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .background(blueGray015, RoundedCornerShape(12.dp))
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text all the width the icon does not take, so long guide text wraps
        // instead of pushing the icon out.
        Text(
            text = fanRankingGuideTxt,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = blueGray070,
                fontSize = 14.textDp,
                lineHeight = 20.textDp,
                fontFamily = spoqa_han_sans_neo_font,
            ),
        )
        // Unspecified tint keeps the drawable's own colors instead of the content color.
        IconButton(onClick = onCloseGuide, modifier = Modifier.size(24.dp)) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.all_ic_delete_24),
                contentDescription = "",
                tint = Color.Unspecified,
            )
        }
    }
}
