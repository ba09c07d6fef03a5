/*
 * Draws a speech-bubble popup for a highlighted point on a line chart, showing date, rank, vote
 * percentage and vote count from the daily statistics item attached to the entry. refreshContent
 * runs first and decides visibility; draw then fills a rounded path with an arrow toward the point
 * and renders the inflated layout on top. The path in draw and getOffsetForDrawingAtPoint use the
 * same three horizontal and two vertical cases, so changing one without the other misaligns the
 * arrow and the box.
 */
package com.soldelor.celebchamp.ui.main.chart.graph

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.model.chart.ChartStatisticsDayItem
import com.soldelor.celebchamp.model.chart.isEmptyData

/**
 * Built in code from a layout id rather than inflated from XML, so the lint check for the standard
 * view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class LineChartToolTip(private val context: Context, private val layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val layoutRoot: ViewGroup = findViewById<ViewGroup>(R.id.layoutRoot)!!
    private val tvTooltipDate: TextView = findViewById<TextView>(R.id.tvTooltipDate)!!
    private val tvTooltipRanking: TextView = findViewById<TextView>(R.id.tvTooltipRanking)!!
    private val tvTooltipPercent: TextView = findViewById<TextView>(R.id.tvTooltipPercent)!!
    private val tvTooltipCount: TextView = findViewById<TextView>(R.id.tvTooltipCount)!!

    /**
     * Arrow length in pixels; the box is pushed this far from the point, and the drawn arrow is
     * CIRCLE_OFFSET shorter than this.
     */
    private val ARROW_SIZE = 40f
    private val CIRCLE_OFFSET = 16
    private val STOKE_WIDTH = 5f

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Nothing is painted while refreshContent has hidden the layout, so empty or unrelated
        // entries produce no bubble.
        if (layoutRoot.visibility == View.VISIBLE) {
            val cornerRadius = 8.exDpToPx()
            val temp = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                strokeCap = Paint.Cap.ROUND
                pathEffect = CornerPathEffect(cornerRadius.toFloat())
                color = ContextCompat.getColor(context, R.color.chart_tooltip)
            }

            val chartView = chartView
            val tootipWidth = width.toFloat()
            val tootipHeight = height.toFloat()
            val offset = getOffsetForDrawingAtPoint(posX, posY)

            // The canvas is saved because it is translated below to draw the layout;
            // restoreToCount undoes that for the rest of the chart drawing.
            val saveId = canvas.save()

            Path().apply {
                // When there is less room above the point than box plus arrow, the box goes below
                // the point with the arrow on its top edge; otherwise it sits above with the arrow
                // on its bottom edge.
                if (posY < tootipHeight + ARROW_SIZE) {
                    moveTo(0f, 0f)

                    // For a box 200 wide on a 1000-wide chart, posX 950 puts the tip at the box's
                    // right corner, posX 150 centres it, and posX 80 puts it at the left corner.
                    if (posX > chartView.width.plus((-tootipWidth))) {
                        lineTo(-ARROW_SIZE + tootipWidth, 0f)
                        lineTo(tootipWidth, -ARROW_SIZE + CIRCLE_OFFSET)
                        lineTo(tootipWidth, 0f)
                    } else if (posX > tootipWidth / 2) {
                        lineTo(-ARROW_SIZE / 2 + tootipWidth / 2, 0f)
                        lineTo(tootipWidth / 2, -ARROW_SIZE + CIRCLE_OFFSET)
                        lineTo(ARROW_SIZE / 2 + tootipWidth / 2, 0f)
                    } else {
                        lineTo(0f, -ARROW_SIZE + CIRCLE_OFFSET)
                        lineTo(0f + ARROW_SIZE, 0f)
                    }

                    lineTo(0f + tootipWidth, 0f)
                    lineTo(0f + tootipWidth, 0f + tootipHeight)
                    lineTo(0f, tootipHeight)
                    lineTo(0f, 0f)
                    // The path is built relative to the box's top-left corner, then shifted to
                    // where the layout itself will be drawn.
                    offset(posX + offset.x, posY + offset.y)
                } else {
                    moveTo(0f, 0f)
                    lineTo(0f + tootipWidth, 0f)
                    lineTo(0f + tootipWidth, 0f + tootipHeight)

                    if (posX > chartView.width.plus((-tootipWidth))) {
                        lineTo(tootipWidth, tootipHeight + ARROW_SIZE - CIRCLE_OFFSET)
                        lineTo(tootipWidth - ARROW_SIZE, tootipHeight)
                        lineTo(0f, 0f + tootipHeight)
                    } else if (posX > tootipWidth / 2) {
                        lineTo(ARROW_SIZE / 2 + tootipWidth / 2, tootipHeight)
                        lineTo(tootipWidth / 2, tootipHeight + ARROW_SIZE - CIRCLE_OFFSET)
                        lineTo(tootipWidth / 2 - ARROW_SIZE / 2, tootipHeight)
                        lineTo(0f, tootipHeight)
                    } else {
                        lineTo(0f + ARROW_SIZE, tootipHeight)
                        lineTo(0f, tootipHeight + ARROW_SIZE - CIRCLE_OFFSET)
                        lineTo(0f, 0f + tootipHeight)
                    }
                    lineTo(0f, 0f)
                    offset(posX + offset.x, posY + offset.y)
                }
            }.also {
                it.close()
                canvas.drawPath(it, temp)
            }

            canvas.translate(posX + offset.x, posY + offset.y)
            // Draws the inflated text layout over the filled bubble at the translated origin.
            draw(canvas)
            canvas.restoreToCount(saveId)
        }
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val result = offset
        val currentChartView = chartView
        val tootipWidth = width.toFloat()
        val tootipHeight = height.toFloat()
        val contentOffset = (-8).exDpToPx()

        // Below the point the box starts ARROW_SIZE lower; above it, it ends ARROW_SIZE plus the
        // stroke width higher; both are adjusted by contentOffset, derived from -8 dp.
        if (posY <= tootipHeight + ARROW_SIZE) {
            result.y = ARROW_SIZE - contentOffset
        } else {
            result.y = -(tootipHeight + ARROW_SIZE) - STOKE_WIDTH + contentOffset
        }

        // Points near the right edge align the box's right side to the point, points past half the
        // box width centre it, and points nearer the left edge start the box at the point.
        if (posX > currentChartView.width.plus(-tootipWidth)) {
            result.x = -tootipWidth
        } else {
            result.x = 0f
            if (posX > tootipWidth / 2) result.x = -tootipWidth / 2
        }

        return result
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // Shows the root and date only for a non-empty daily item; empty data or any other entry
        // hides the root, which also stops draw from painting.
        if (entry != null && entry.data is ChartStatisticsDayItem) {
            layoutRoot.visibility = View.VISIBLE
            val data = entry.data as ChartStatisticsDayItem
            if (!data.isEmptyData()) {
                tvTooltipDate.visibility = View.VISIBLE
                tvTooltipDate.text = data.date
                tvTooltipRanking.text =
                    data.rank.toString() + MainApp.ctx.getString(R.string.vote_certificate_rank_place)
                tvTooltipPercent.text = data.votePercentage.exToPercentString()
                tvTooltipCount.text = data.voteTotalCount.exToCommaText() + "표"
            } else {
                layoutRoot.visibility = View.GONE
            }
        } else {
            layoutRoot.visibility = View.GONE
        }
        // Runs after the texts are set so the base class sizes the popup from the new content.
        super.refreshContent(entry, highlight)
    }
}
