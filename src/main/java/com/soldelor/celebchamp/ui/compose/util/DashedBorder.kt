/*
 * Modifier extensions that stroke a dashed border around a composable. One variant draws a rounded
 * rectangle behind the content through the raw canvas, with fixed 10-pixel dashes and gaps. The
 * others build the shape's outline at draw time and stroke it over the content with a configurable
 * dash, gap and cap; the Color form just wraps its color in a SolidColor brush.
 */
package com.soldelor.celebchamp.ui.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dashedBorder(strokeWidth: Dp, cornerRadius: Dp, color: Color) =
    drawBehind {
        drawIntoCanvas { canvas ->
            val paint = Paint().apply {
                this.strokeWidth = strokeWidth.toPx()
                this.color = color
                style = PaintingStyle.Stroke
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            }
            // The rect is inset by the full stroke width while the stroke is centred on the path,
            // so half a width of space stays outside the line; for a 4 px stroke on a 100×50 px
            // box the path runs from (4,4) to (96,46).
            canvas.drawRoundRect(
                left = strokeWidth.toPx(),
                top = strokeWidth.toPx(),
                right = size.width - strokeWidth.toPx(),
                bottom = size.height - strokeWidth.toPx(),
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint
            )
        }
    }

fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
) = dashedBorder(SolidColor(color), shape, strokeWidth, dashLength, gapLength, cap)

fun Modifier.dashedBorder(
    brush: Brush,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
) = drawWithContent {
    val borderSize = size

    // Rebuilt on every draw pass from the current size and layout direction, so the border follows
    // resizes and direction-aware shapes.
    val outline = shape.createOutline(borderSize, layoutDirection, this)

    val strokeWidthPx = strokeWidth.toPx()

    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx())
    )

    // The cap applies to every dash end: Round caps add half the stroke width at each end, so the
    // default 4 dp dash with a 2 dp stroke looks about 6 dp long with 2 dp gaps.
    val stroke = Stroke(
        width = strokeWidthPx,
        cap = cap,
        pathEffect = pathEffect
    )

    // Content is drawn first so the border paints on top; the stroke straddles the outline, so
    // half its width falls outside the composable's bounds.
    drawContent()

    drawOutline(
        outline = outline,
        brush = brush,
        style = stroke
    )
}
