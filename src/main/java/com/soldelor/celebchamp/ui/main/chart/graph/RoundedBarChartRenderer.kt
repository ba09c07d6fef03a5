package com.soldelor.celebchamp.ui.main.chart.graph

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each bar with its top corners rounded by radiusPx, never more than half the bar's width
 * or its height; the bottom stays square on the axis.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radiusPx: Float,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        val radius = minOf(radiusPx, bar.width() / 2, bar.height())
        val path = Path().apply {
            addRoundRect(bar, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        }
        c.drawPath(path, paint)
    }
}
