package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws one pie slice from startAngle (degrees, clockwise from 3 o'clock) over sweepAngle, filled
 * with its colors from the centre outwards.
 */
internal fun DrawScope.drawSlice(startAngle: Float, sweepAngle: Float, colors: List<Color>) {
    drawArc(
        brush = Brush.radialGradient(colors = colors, center = center, radius = size.minDimension / 2),
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = true,
    )
}
