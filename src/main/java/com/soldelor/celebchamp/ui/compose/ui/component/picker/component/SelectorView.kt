/*
 * Draws a full-size picker overlay: two equally weighted translucent bands share the height around
 * a fixed 48 dp row tinted with color, which keeps the row vertically centered.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.picker.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.ui.certificate.roundedBackground
import com.soldelor.celebchamp.ui.compose.ui.theme.primary010

// Translucent areas above and below a highlighted selection row.
@Composable
fun SelectorView(modifier: Modifier = Modifier, color: Color = primary010, weight: Int) {
    val alignment = Alignment.Start
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        // Weight must be greater than zero, as Compose rejects other values; both bands use the
        // same value, so weight 1 and weight 3 give the same even split.
        Box(
            modifier = Modifier
                .weight(weight.toFloat())
                .fillMaxWidth()
                .background(Color(0x99FFFFFF))
        )
        // The fixed 48 dp is taken first, and the bands divide the rest; in 248 dp each band gets
        // 100 dp.
        Column(
            modifier = roundedBackground(8f, Modifier
                .fillMaxWidth()
                .height(48.dp), color),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = alignment
        ) {
        }
        Box(
            modifier = Modifier
                .weight(weight.toFloat())
                .fillMaxWidth()
                .background(Color(0x99FFFFFF))
        )
    }
}
