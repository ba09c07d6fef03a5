/*
 * Shows a popup over a highlighted bar in an MPAndroidChart bar chart, filled with rank, vote
 * percentage and vote count from the monthly statistics item attached to the bar. The chart calls
 * refreshContent with the selected entry first, then asks getOffsetForDrawingAtPoint where to
 * place the popup; that method starts from getOffset, which centres the popup above the point, and
 * clamps it vertically to the chart.
 */
package com.soldelor.celebchamp.ui.main.chart.graph

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.model.chart.ChartStatisticsMonthItem
import com.soldelor.celebchamp.model.chart.isEmptyData
import kotlin.math.max
import kotlin.math.min

class BarChartToolTip(private val context: Context, private val layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val layoutRoot: ViewGroup = findViewById<ViewGroup>(R.id.layoutRoot)!!
    private val tvTooltipDate: TextView = findViewById<TextView>(R.id.tvTooltipDate)!!
    private val tvTooltipRanking: TextView = findViewById<TextView>(R.id.tvTooltipRanking)!!
    private val tvTooltipPercent: TextView = findViewById<TextView>(R.id.tvTooltipPercent)!!
    private val tvTooltipCount: TextView = findViewById<TextView>(R.id.tvTooltipCount)!!

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val result = offset
        result.x = -(width.toFloat() / 2)
        // Keeps the top edge inside the chart: with height 100 and posY 40, max(-100, -40) gives
        // -40, so the popup starts at y 0.
        result.y = max(result.y, -posY)

        chartView?.run {
            result.x = -(this@BarChartToolTip.width.toFloat() / 2)
            // Also keeps the bottom edge inside the chart view's height; since min runs last, this
            // limit wins if both conflict.
            result.y = min(result.y, height - posY - this@BarChartToolTip.height)
        }

        return result
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // Only a bar entry carrying a non-empty monthly item shows content; any other entry hides
        // the root layout, and the date view is never filled here.
        if (entry is BarEntry && entry.data is ChartStatisticsMonthItem) {
            val data = entry.data as ChartStatisticsMonthItem
            if (!data.isEmptyData()) {
                layoutRoot.visibility = View.VISIBLE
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
        // Runs after the texts change so the base class sizes the popup from the new content.
        super.refreshContent(entry, highlight)
    }

}
