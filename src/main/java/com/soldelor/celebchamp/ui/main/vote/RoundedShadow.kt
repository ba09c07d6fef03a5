package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a soft shadow behind a pill-shaped element (corner radius of half its height), moved down
 * by offsetY and blurred by blurRadius.
 */
fun Modifier.roundedShadow(offsetY: Dp, blurRadius: Dp): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            color = Color.Transparent.toArgb()
            setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), Color.Black.copy(alpha = 0.1f).toArgb())
        }
        val radius = size.height / 2
        canvas.drawRoundRect(0f, 0f, size.width, size.height, radius, radius, paint)
    }
}
