/*
 * An ImageSpan that draws its drawable centred vertically on the text line, instead of sitting it
 * on the baseline as the default ImageSpan does.
 */
package com.soldelor.celebchamp.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class ImageSpanUtil {

    class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            drawable.let { d: Drawable ->

                val fontMetricsInt = paint.fontMetricsInt

                // centers the drawable vertically on the text line
                val transY =
                    ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - d.bounds.bottom / 2)

                // save and restore wrap the translate so that the shift does not carry over to
                // later drawing on the same canvas.
                canvas.save()
                canvas.translate(x, transY.toFloat())
                d.draw(canvas)
                canvas.restore()
            }
        }
    }
}
