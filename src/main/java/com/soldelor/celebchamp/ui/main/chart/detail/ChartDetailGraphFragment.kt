/*
 * Renders two switchable charts of ranking statistics: a bar chart of per-month items and a line
 * chart of per-day items, each paired with a text panel describing one point. The host fills them
 * through setMonthlyChartData, setDailyChartData and updateYearMonth once the view exists, and the
 * tab clicks flip status and swap which chart and panel are visible. Both charts pad their data
 * with an invisible point at each end, so real item i sits at x = i + 1 and every label list
 * carries "" at both ends. Ranks are turned into heights by calculateScore. Tapping a bar rebuilds
 * the bar chart from the stored month list and passes the month to the hosting
 * ChartDetailActivity; tapping a line point puts a marker icon on it and refreshes the day panel.
 */
package com.soldelor.celebchamp.ui.main.chart.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentChartDetailGraphBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.chart.ChartStatisticsDayItem
import com.soldelor.celebchamp.model.chart.ChartStatisticsMonthItem
import com.soldelor.celebchamp.model.chart.isEmptyData
import com.soldelor.celebchamp.ui.base.BaseFragment
import com.soldelor.celebchamp.ui.main.chart.graph.RoundedBarChartRenderer
import com.soldelor.celebchamp.util.DateUtil
import java.util.Calendar
import java.util.TimeZone

class ChartDetailGraphFragment : BaseFragment() {
    private var _binding: FragmentChartDetailGraphBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * through the !!, so the public setters must only be called while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Last month string passed to setDailyChartData or updateYearMonth, stored without validation;
     * only updateLineDataInfo reads it, to build a first-of-month fallback date.
     */
    private var mYearMonth: String? = null
    /**
     * Copy of the latest monthly list, kept so the bar selection listener can rebuild the chart
     * without the host resending data.
     */
    private val mChartStatisticsMonthItems: MutableList<ChartStatisticsMonthItem> = mutableListOf()

    private var status = 0  // 0: 월별 데이터 / 1: 일별 데이터
    /**
     * Line entry that last received a selection; its icon is cleared on the next selection or
     * finger lift, so at most one point shows the marker.
     */
    private var prevSelected: Entry? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChartDetailGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and chart styling are set up here, before any data setter can run against
        // these charts.
        initGraphBtn()
        initBarChart()
        initLineChart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The chart is cleared before the binding is dropped, because it cannot be reached
        // afterwards.
        binding.layoutChartDetailChart.barChart.clear()
        _binding = null
    }

    private fun initBarChart() {
        binding.layoutChartDetailChart.barChart.apply {
            // Replaces the default bar renderer, handing it this chart's animator, viewport
            // handler and a dp value converted with exDpToPx.
            renderer = RoundedBarChartRenderer(this, animator, viewPortHandler, 40.exDpToPx())
        }

        binding.layoutChartDetailChart.barChart.animateY(1000)
        binding.layoutChartDetailChart.barChart.animateX(1000)

        // An empty no-data text keeps an empty chart blank instead of showing the library's
        // default message.
        binding.layoutChartDetailChart.barChart.setNoDataText("")

        binding.layoutChartDetailChart.barChart.setPinchZoom(false)
        binding.layoutChartDetailChart.barChart.setScaleEnabled(false)
        binding.layoutChartDetailChart.barChart.setDoubleTapToZoomEnabled(false) //축소 확대 안됨

        // All three axes stay enabled, but the settings below leave the left axis drawing only
        // grid lines and the right axis drawing nothing.
        binding.layoutChartDetailChart.barChart.axisRight.isEnabled = true
        binding.layoutChartDetailChart.barChart.axisLeft.isEnabled = true
        binding.layoutChartDetailChart.barChart.xAxis.isEnabled = true
        binding.layoutChartDetailChart.barChart.legend.isEnabled = false
        binding.layoutChartDetailChart.barChart.description.isEnabled = false
        binding.layoutChartDetailChart.barChart.setExtraBottomOffset(14f) // 차트여백 14dp로 설정

        binding.layoutChartDetailChart.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.layoutChartDetailChart.barChart.xAxis.textColor =
            ContextCompat.getColor(MainApp.ctx, R.color.gray_070)
        binding.layoutChartDetailChart.barChart.xAxis.textSize = 14f
        binding.layoutChartDetailChart.barChart.xAxis.setDrawAxisLine(false)
        binding.layoutChartDetailChart.barChart.xAxis.setDrawGridLines(false)

        binding.layoutChartDetailChart.barChart.axisLeft.gridLineWidth = 1f
        binding.layoutChartDetailChart.barChart.axisLeft.gridColor =
            ContextCompat.getColor(MainApp.ctx, R.color.gray_020)
        binding.layoutChartDetailChart.barChart.axisLeft.setDrawAxisLine(false)
        binding.layoutChartDetailChart.barChart.axisLeft.setDrawLabels(false)

        binding.layoutChartDetailChart.barChart.axisRight.setDrawAxisLine(false)
        binding.layoutChartDetailChart.barChart.axisRight.setDrawLabels(false)
        binding.layoutChartDetailChart.barChart.axisRight.setDrawGridLines(false)

        // 차트 터치이벤트
        binding.layoutChartDetailChart.barChart.setOnTouchListener { _, me ->
            if (me.action == MotionEvent.ACTION_UP) {
                // Clears the library highlight when the finger lifts, so the selected look comes
                // only from the rebuilt gradient colours; returning false lets the chart still
                // handle the touch and fire selection.
                binding.layoutChartDetailChart.barChart.highlightValue(null)
            }
            return@setOnTouchListener false
        }

        //선택 이벤트 리스너
        binding.layoutChartDetailChart.barChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            // Padding bars carry null data, so the safe cast skips them, as it does items for
            // which isEmptyData is true. A real tap rebuilds with isFirst false, so the chart
            // recolours without scrolling, then reports the month to the activity.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    (it.data as? ChartStatisticsMonthItem)?.let { item ->
                        if (!item.isEmptyData()) {
                            initBarChartData(false, item, mChartStatisticsMonthItems)
                            (activity as? ChartDetailActivity)?.changeYearMonth(item.dateYearMonth)
                        }
                    }
                }
            }

            override fun onNothingSelected() {
            }
        })
    }

    fun setMonthlyChartData(
        isFirst: Boolean = false,
        selectItem: ChartStatisticsMonthItem? = null,
        list: List<ChartStatisticsMonthItem>?
    ) {
        // A null list becomes empty; the copy is what later bar taps rebuild from.
        mChartStatisticsMonthItems.clear()
        mChartStatisticsMonthItems.addAll(list ?: listOf())
        initBarChartData(isFirst, selectItem, mChartStatisticsMonthItems)
    }

    private fun initBarChartData(
        isFirst: Boolean = false,
        selectItem: ChartStatisticsMonthItem? = null,
        list: List<ChartStatisticsMonthItem>
    ) {
        // 데이터 하나의 width(dp)
        val itemWidthDp = 56f
        // Each x slot is 56dp wide, and two extra slots cover the padding bars. Example: 10 items
        // need 12 × 56 = 672dp; on a 360dp-wide screen the chart gets that fixed width so its
        // scrolling container can scroll, otherwise the layout params are left as they are.
        val itemWidthPx = itemWidthDp.exDpToPx()

        val totalWidth = (list.size + 2) * itemWidthPx
        val isOverWidth = totalWidth > DeviceMgr.getDeviceWidthPx()
        if (isOverWidth) {
            binding.layoutChartDetailChart.barChart.layoutParams =
                LinearLayout.LayoutParams(totalWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // IndexAxisValueFormatter shows formattedData[x] under slot x, so the label list mirrors
        // the entries: "" for x = 0, a month for x = 1..n and "" for x = n + 1.
        binding.layoutChartDetailChart.barChart.xAxis.also {
            val formattedData = mutableListOf<String>()
            formattedData.add("")
            list.forEach {
                formattedData.add(extractMonth(it.dateYearMonth))
            }
            formattedData.add("") // this is dummy data.

            it.labelCount = formattedData.size
            it.valueFormatter = IndexAxisValueFormatter(formattedData)
            it.typeface = ResourcesCompat.getFont(MainApp.ctx, R.font.spoqa_han_sans_neo_font)
        }

        // The worst rank in this list; heights are scaled against it, not against any global
        // range.
        var maxRnak: Int
        val defaultColor = GradientColor(
            ContextCompat.getColor(binding.layoutChartDetailChart.barChart.context, R.color.chart_gradient_default),
            ContextCompat.getColor(binding.layoutChartDetailChart.barChart.context, R.color.chart_gradient_default)
        )

        val selectedColor = GradientColor(
            ContextCompat.getColor(binding.layoutChartDetailChart.barChart.context, R.color.chart_gradient_start),
            ContextCompat.getColor(binding.layoutChartDetailChart.barChart.context, R.color.chart_gradient_end)
        )

        // Entries and gradientColors are filled in lockstep, so colour i belongs to the entry at x
        // = i.
        val entries: ArrayList<BarEntry> = arrayListOf()
        val gradientColors = mutableListOf<GradientColor>()

        // Leading padding bar with zero height and null data.
        entries.add(BarEntry(0f, 0f, null))
        gradientColors.add(defaultColor)

        maxRnak = list.maxOfOrNull { it.rank.toInt() } ?: 0
        for (i in list.indices) {
            entries.add(
                BarEntry((i + 1f), calculateScore(list[i].rank.toInt(), maxRnak), list[i])
            )
            gradientColors.add(defaultColor)
        }
        // Trailing padding bar at x = list.size + 1.
        entries.add(BarEntry((list.size + 1f), 0f, null))
        gradientColors.add(defaultColor)

        // 선택 데이터가 있으면 해당 인덱스로 selectedColor 처리
        val selectedIndex = selectItem?.let { list.indexOf(it) + 1 } ?: 0
        // indexOf + 1 turns a list position into an x slot. A null selectItem, or one not in the
        // list (indexOf gives -1, so 0), recolours slot 0, the zero-height padding bar, so no real
        // bar changes. Example: with 3 items and the second selected, slot 2 turns selectedColor.
        gradientColors[selectedIndex] = selectedColor

        val barDataSet = BarDataSet(entries, "")
        barDataSet.gradientColors = gradientColors
        // Alpha 1 out of 255 makes the library's highlight overlay almost invisible.
        barDataSet.highLightAlpha = 1
        barDataSet.valueTypeface = ResourcesCompat.getFont(MainApp.ctx, R.font.spoqa_han_sans_neo_font)

        // New data replaces the old data set; nothing from an earlier build is kept.
        binding.layoutChartDetailChart.barChart.data = BarData(barDataSet)

        // 차트 내 값 표시 안 함
        binding.layoutChartDetailChart.barChart.data.setDrawValues(false)
        // 바 간격 설정
        val chartWidthDp = DeviceMgr.deviceWidthDp.toFloat()
        // Width of all slots in dp, padding included, compared with the screen width in dp.
        val entryWidthTotalDp = entries.size * itemWidthDp
        // Bar width is the fraction of each slot the bar fills. Example: 3 items give 5 entries =
        // 280dp; on a 360dp screen 280/360 ≈ 0.778, minus (2 × 0.05 + 0.1) = 0.2, gives ≈ 0.578,
        // which is kept. Larger results are capped at 0.7, and a widened chart always uses 0.7.
        val barWidth: Float =
            entryWidthTotalDp / (if (entryWidthTotalDp >= chartWidthDp) entryWidthTotalDp else chartWidthDp) - ((entries.size - 2 - 1) * 0.05f + 0.1f)
        binding.layoutChartDetailChart.barChart.data.barWidth =
            if (barWidth > 0.7f || isOverWidth) 0.7f else barWidth
        Logger.logd("TEST_YEARMONTH  chart.data.barWidth : ${binding.layoutChartDetailChart.barChart.data.barWidth}")

        binding.layoutChartDetailChart.barChart.invalidate()

        // Posted so it runs after layout, when measuredWidth is real; it runs only on the first
        // load.
        if (isFirst) { // 차트 그리기를 완료한 이후 하기 위함
            binding.layoutChartDetailChart.layoutBarChart.post {
                // The selected item's slot, or list.lastIndex when nothing is selected.
                val toIndex = selectItem?.let { list.indexOf(it) + 1 } ?: (list.lastIndex)
                // Centres that slot in the viewport: slot start minus half the viewport plus half
                // a slot. Example: 150px slots, 1080px viewport, slot 10 gives 1500 − 540 + 75 =
                // 1035.
                val scrollX = toIndex * itemWidthDp.exDpToPx() - (binding.layoutChartDetailChart.layoutBarChart.measuredWidth / 2f) + (itemWidthDp.exDpToPx() / 2f)
                binding.layoutChartDetailChart.layoutBarChart.smoothScrollTo(scrollX.toInt(), 0)
            }
        }

        if (selectItem == null) {
            // With no selection the panel shows dashes for rank, percent and vote count.
            updateBarDataInfo("-", "-", "-")
        } else {
            updateBarDataInfo(selectItem)
        }
    }

    /**
     * Formats one month item and hands the strings to the overload below.
     */
    private fun updateBarDataInfo(selectItem: ChartStatisticsMonthItem) {
        val rankText = selectItem.rank.toString()
        val percentText = selectItem.votePercentage.exToPercentString()
        val voteCountText = selectItem.voteTotalCount.exToCommaText()
        updateBarDataInfo(rankText, percentText, voteCountText)
    }

    private fun updateBarDataInfo(
        rankText: String,
        percentText: String,
        voteCountText: String
    ) {
        // The rank goes into a string resource, then the percent is appended followed by a second
        // resource used as its suffix.
        binding.layoutChartDetailChart.tvBarDataRankAndPercent.text =
            "${getString(R.string.celebchart_myceleb_rank_place, rankText)} ${percentText}${getString(R.string.voting_close_percent)}"
        binding.layoutChartDetailChart.tvBarDataVoteCount.text = voteCountText
        binding.layoutChartDetailChart.tvBarDataVoteCount.visibility = View.VISIBLE
    }

    private fun initGraphBtn() {
        // The status check makes a tap on the tab that is already active do nothing.
        binding.layoutChartDetailChart.tvHistory.exSetOnSingleClickListener {
            if (status != 0) {
                status = 0
                updateGraphBtn()

                binding.layoutChartDetailChart.layoutBarChart.visibility = View.VISIBLE
                binding.layoutChartDetailChart.layoutBarDataInfo.visibility = View.VISIBLE

                binding.layoutChartDetailChart.lineChart.visibility = View.GONE
                binding.layoutChartDetailChart.layoutLineDataInfo.visibility = View.GONE
            }
        }

        binding.layoutChartDetailChart.tvDaily.exSetOnSingleClickListener {
            if (status != 1) {
                status = 1
                updateGraphBtn()

                binding.layoutChartDetailChart.layoutBarChart.visibility = View.GONE
                binding.layoutChartDetailChart.layoutBarDataInfo.visibility = View.GONE

                binding.layoutChartDetailChart.lineChart.visibility = View.VISIBLE
                binding.layoutChartDetailChart.layoutLineDataInfo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The active tab gets the primary text colour and the tab background; the other tab gets gray
     * text on white.
     */
    private fun updateGraphBtn() {
        when (status) {
            0 -> {
                binding.layoutChartDetailChart.tvHistory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_070
                    )
                )
                binding.layoutChartDetailChart.tvHistory.setBackgroundResource(R.drawable.chart_detail_bg_graph_tab)

                binding.layoutChartDetailChart.tvDaily.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_070
                    )
                )
                binding.layoutChartDetailChart.tvDaily.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            else -> {
                binding.layoutChartDetailChart.tvHistory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_070
                    )
                )
                binding.layoutChartDetailChart.tvHistory.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )

                binding.layoutChartDetailChart.tvDaily.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_070
                    )
                )
                binding.layoutChartDetailChart.tvDaily.setBackgroundResource(R.drawable.chart_detail_bg_graph_tab)
            }
        }
    }

    /**
     * Applies the same styling as the bar chart, plus the x-axis font, since initLineChartData
     * sets that font again on every build.
     */
    private fun initLineChart() {
        binding.layoutChartDetailChart.lineChart.setNoDataText("")

        binding.layoutChartDetailChart.lineChart.setPinchZoom(false)
        binding.layoutChartDetailChart.lineChart.setScaleEnabled(false)
        binding.layoutChartDetailChart.lineChart.setDoubleTapToZoomEnabled(false)

        binding.layoutChartDetailChart.lineChart.axisRight.isEnabled = true
        binding.layoutChartDetailChart.lineChart.axisLeft.isEnabled = true
        binding.layoutChartDetailChart.lineChart.xAxis.isEnabled = true
        binding.layoutChartDetailChart.lineChart.legend.isEnabled = false
        binding.layoutChartDetailChart.lineChart.description.isEnabled = false
        binding.layoutChartDetailChart.lineChart.setExtraBottomOffset(14f) // 14dp로 설정
        binding.layoutChartDetailChart.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.layoutChartDetailChart.lineChart.xAxis.textColor =
            ContextCompat.getColor(MainApp.ctx, R.color.gray_070)
        binding.layoutChartDetailChart.lineChart.xAxis.textSize = 14f
        binding.layoutChartDetailChart.lineChart.xAxis.setDrawAxisLine(false)
        binding.layoutChartDetailChart.lineChart.xAxis.setDrawGridLines(false)
        binding.layoutChartDetailChart.lineChart.xAxis.typeface =
            ResourcesCompat.getFont(MainApp.ctx, R.font.spoqa_han_sans_neo_font)

        binding.layoutChartDetailChart.lineChart.axisLeft.gridLineWidth = 1f
        binding.layoutChartDetailChart.lineChart.axisLeft.gridColor =
            ContextCompat.getColor(MainApp.ctx, R.color.gray_020)
        binding.layoutChartDetailChart.lineChart.axisLeft.setDrawAxisLine(false)
        binding.layoutChartDetailChart.lineChart.axisLeft.setDrawLabels(false)

        binding.layoutChartDetailChart.lineChart.axisRight.setDrawAxisLine(false)
        binding.layoutChartDetailChart.lineChart.axisRight.setDrawLabels(false)
        binding.layoutChartDetailChart.lineChart.axisRight.setDrawGridLines(false)

        binding.layoutChartDetailChart.lineChart.setOnTouchListener { _, me ->
            if (me.action == MotionEvent.ACTION_UP) {
                // On finger lift, clears both the highlight and the marker icon of the last
                // selected entry.
                binding.layoutChartDetailChart.lineChart.highlightValue(null)
                prevSelected?.icon = null
            }
            return@setOnTouchListener false
        }

        binding.layoutChartDetailChart.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Every selected entry becomes prevSelected, padding points included. Padding points
            // carry an item with an empty date, so they get no icon and do not change the panel;
            // real points get the marker drawable as their icon.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    prevSelected?.icon = null
                    (it.data as? ChartStatisticsDayItem)?.let { item ->
                        if (item.date.isNotEmpty()) {
                            it.icon =
                                ContextCompat.getDrawable(binding.root.context, R.drawable.today)

                            updateLineDataInfo(item)
                        }
                    }
                }
                prevSelected = e
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Builds a one-point padding set. Its placeholder item has an empty date so the selection
     * listener skips it, and with no circles, zero fill alpha and no highlight lines only its line
     * colour can show.
     */
    private fun createEmptyDataSet(x: Float, y: Float): LineDataSet {
        return LineDataSet(listOf(Entry(x, y, ChartStatisticsDayItem(0L, 0L, 0.0, ""))), "").apply {
            val colorUnselected = ContextCompat.getColor(MainApp.ctx, R.color.red_050)
            setDrawCircles(false)
            circleRadius = 1f
            circleHoleRadius = 1f
            setCircleColor(colorUnselected)
            setCircleHoleColor(colorUnselected)
            valueTextSize = 11f
            lineWidth = 2f
            color = colorUnselected

            setFillColor(colorUnselected)
            fillAlpha = 0
            setDrawFilled(true)
            setDrawHighlightIndicators(false)
            valueTypeface = ResourcesCompat.getFont(MainApp.ctx, R.font.spoqa_han_sans_neo_font)
        }
    }

    fun setDailyChartData(yearMonth: String, list: List<ChartStatisticsDayItem>?) {
        // Stored before the build because the build ends in updateLineDataInfo, which may need it
        // for the fallback date.
        mYearMonth = yearMonth
        initLineChartData(list ?: listOf())
    }

    private fun initLineChartData(list: List<ChartStatisticsDayItem>) {
        // Final order is leading padding set, main set, trailing padding set.
        val dataSetList = mutableListOf<ILineDataSet>()
        val line = ArrayList<Entry>()
        var highlight: Highlight? = null

        if (list.isNotEmpty()) {
            var maxRnak = list.maxOfOrNull {
                it.rank.toInt()
            } ?: 0
            list.forEachIndexed { index, chartStatisticsDayItem ->
                val score = calculateScore(chartStatisticsDayItem.rank.toInt(), maxRnak)
                // The leading padding point sits at x = 0 at the first day's height, so the line
                // enters level with it.
                if (index == 0) {
                    dataSetList.add(createEmptyDataSet(index.toFloat(), score))
                }
                line.add(Entry(index + 1f, score, chartStatisticsDayItem))
                if (index == list.lastIndex) {
                    // Data set index 1 points at the main set, which is inserted at position 1
                    // further down.
                    highlight = Highlight(index + 1f, score, 1)
                    // The trailing padding point sits at x = n + 1 at the last day's height.
                    // Example: 3 days put real points at x 1–3 and padding at x 0 and 4.
                    dataSetList.add(createEmptyDataSet(list.lastIndex + 2f, score))
                }
            }
        } else {
            // With no days, both padding sets and a single main Entry() sit at the origin, and
            // highlight stays null.
            dataSetList.add(createEmptyDataSet(0f, 0f))
            dataSetList.add(createEmptyDataSet(0f, 0f))
            line.add(Entry())
        }

        val dataSet = LineDataSet(line, "").apply {
            circleRadius = 1f
            circleHoleRadius = 1f
            setCircleColor(ContextCompat.getColor(MainApp.ctx, R.color.primary_060))
            // This call overrides the one before it; an empty list gets transparent circles, so
            // the lone origin point stays hidden.
            setCircleColor(
                if (list.isNotEmpty())
                    ContextCompat.getColor(MainApp.ctx, R.color.primary_060)
                else
                    ContextCompat.getColor(MainApp.ctx, android.R.color.transparent)
            )
            setCircleHoleColor(
                if (list.isNotEmpty())
                    ContextCompat.getColor(MainApp.ctx, R.color.primary_060)
                else
                    ContextCompat.getColor(MainApp.ctx, android.R.color.transparent)
            )
            valueTextSize = 11f
            lineWidth = 2f
            color = ContextCompat.getColor(MainApp.ctx, R.color.primary_060)

            fillColor = ContextCompat.getColor(MainApp.ctx, R.color.certification_04)
            fillAlpha = 0
            setDrawFilled(true)
            setDrawHighlightIndicators(false)
            valueTypeface = ResourcesCompat.getFont(MainApp.ctx, R.font.spoqa_han_sans_neo_font)
        }

        val formattedData = mutableListOf<String>()
        formattedData.add("")

        val reset = 5

        // Above 12 days, only some labels are shown. Trace for 31 days (lastIndex 30): 1, 5, 10,
        // 15, 20, 25 and 31 show; 30 stays blank because target 30 equals lastIndex. For 30 days
        // (lastIndex 29), 30 shows through the multiple-of-5 branch.
        if(list.size > 12) { // 12 초과일 경우 N일 마다 표시되도록
            list.forEachIndexed { index, item ->
                val target = index + 1

                if (index == 0) { // 첫날 표시
                    formattedData.add(target.toString())
                } else if (target % reset == 0 && !(target == list.lastIndex)) { // N일 마다 표시
                    formattedData.add(target.toString())
                } else if (index == list.lastIndex) { // 마지막 날 표시
                    formattedData.add(target.toString())
                } else{    // 나머지는 배열에만 추가하고 OFF
                    formattedData.add("")
                }
            }
        }else{
            // Up to 12 days, every day is labelled.
            list.forEachIndexed { index, item ->
                formattedData.add((index + 1).toString())
            }
        }

        formattedData.add("") // this is dummy data.
        // Inserting at 1 places the main set between the padding sets, in the empty case too,
        // matching the Highlight's data set index.
        dataSetList.add(1, dataSet)

        binding.layoutChartDetailChart.lineChart.data = LineData(dataSetList)
        binding.layoutChartDetailChart.lineChart.data.setDrawValues(false)

        binding.layoutChartDetailChart.lineChart.xAxis.valueFormatter =
            IndexAxisValueFormatter(formattedData)

        // 라벨 수가 25개를 넘으면 라벨 수를 강제하지 않음
        if(formattedData.size > 25){
            // Above 25 labels, the count is set without forcing it.
            binding.layoutChartDetailChart.lineChart.xAxis.labelCount = formattedData.size
        }else{
            // Forcing the count lines labels up with x slots. Example: 10 days give 12 labels over
            // x 0–11, one per integer x.
            binding.layoutChartDetailChart.lineChart.xAxis.setLabelCount(formattedData.size, true)
        }

        binding.layoutChartDetailChart.lineChart.xAxis.typeface =
            ResourcesCompat.getFont(MainApp.ctx, R.font.spoqa_han_sans_neo_font)

        // min offset
        binding.layoutChartDetailChart.lineChart.setMinOffset(0f)

        // 마지막 데이터 선택 이벤트 표시
        binding.layoutChartDetailChart.lineChart.highlightValue(highlight, true)

        // The highlightValue call just above passes true, so the selection listener runs: the last
        // day gets the marker and the panel is filled. A null highlight just clears.
        binding.layoutChartDetailChart.lineChart.invalidate()

        // Fills the panel again from the last item; for an empty list this takes the null path and
        // its first-of-month fallback.
        updateLineDataInfo(list.lastOrNull())
    }

    private fun updateLineDataInfo(selectItem: ChartStatisticsDayItem?) {
        // Default date whose parts all become "-". An item whose date fails the format check keeps
        // this default.
        var date = "0000-00-00"
        if (selectItem != null) {
            if (DateUtil.checkYearDashMonthDashDayFormat(selectItem.date)) {
                date = selectItem.date
            }
        } else {
            // 선택 데이터가 없고 오늘이 1일이면 현재 연월의 1일로 표시
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
            // With no item, the date becomes mYearMonth plus "-01" only when today is day 1 in the
            // Asia/Seoul zone and mYearMonth is set.
            calendar.timeInMillis = System.currentTimeMillis()
            if (calendar.get(Calendar.DAY_OF_MONTH) == 1 && !mYearMonth.isNullOrEmpty()) {
                date = "$mYearMonth-01"
            }
        }
        // Each part passes through toInt, so "07" becomes "7" and a zero part becomes "-"; index 1
        // is the month and index 2 the day.
        val dateArray = date.split("-").map {
            if (it.toInt() == 0) "-" else "${it.toInt()}"
        }
        val dateText = getString(R.string.chart_stats_month, dateArray[1]) + " " + getString(R.string.chart_stats_date, dateArray[2])
        binding.layoutChartDetailChart.tvLineDataDate.text = dateText

        // Falls back to "-"; the result is turned into text with toString below.
        val rankText = selectItem?.rank ?: "-"
        val percentText = selectItem?.votePercentage?.exToPercentString() ?: "-"
        binding.layoutChartDetailChart.tvLineDataRankAndPercent.text =
            "${getString(R.string.celebchart_myceleb_rank_place, rankText.toString())} ${percentText}${getString(R.string.voting_close_percent)}"

        val voteCountText = selectItem?.voteTotalCount?.exToCommaText() ?: "-"
        binding.layoutChartDetailChart.tvLineDataVoteCount.text = voteCountText
        binding.layoutChartDetailChart.tvLineDataVoteCount.visibility = View.VISIBLE
    }

    fun updateYearMonth(yearMonth: String) {
        // Input failing the year-month check is replaced by "0000-00", which shows "-" for both
        // year and month.
        val resultArray = (if (DateUtil.checkYearDashMonthFormat(yearMonth)) yearMonth else "0000-00")
            .split("-").map {
                if (it.toInt() == 0) "-" else "${it.toInt()}"
            }
        // Kept as given, even when the check failed.
        mYearMonth = yearMonth

        val yearText = getString(R.string.chart_stats_year, resultArray[0])
        val monthText = getString(R.string.chart_stats_month, resultArray[1])
        binding.layoutChartDetailChart.tvTitle.text = yearText + " " + monthText
    }

    // 정상 : 100, 중간 : ..., 꼴찌 : 30
    private fun calculateScore(rank: Int, maxRank: Int): Float {
        // Returns a bar or line height where rank 1 is 100, the list's worst rank is 30, and ranks
        // between fall on a straight line. Non-positive inputs give 0. When maxRank is 1, rank 1
        // reaches the first branch, so the division by maxRank − 1 is never hit.
        if (maxRank <= 0 || rank <= 0) return 0f

        // Example: maxRank 8, rank 4 gives 100 − 3 × 70 / 7 = 70. Callers take maxRank from the
        // same list, so rank never exceeds it.
        return when (rank) {
            1 -> 100f
            maxRank -> 30f // 마지막 순위
            else -> {
                // 1~Max 사이의 비율에 따른 선형 점수 계산
                // 공식: 100 - (rank - 1) * 70 / (maxRank - 1)
                // 이렇게 하면 2등은 100보다 약간 낮고, maxRank 직전 순위는 30보다 약간 높게 형성됨
                val score = 100f - ((rank - 1f) * 70f / (maxRank - 1f))
                score
            }
        }
    }

    private fun extractMonth(input: String): String {
        // Takes the second dash-separated part; toInt drops a leading zero, so "03" gives "3" in
        // the month string, and input without a dash gives "".
        val month = input.split("-").getOrNull(1)
        return month?.let {
            getString(R.string.chart_stats_month, month.toInt().toString())
        } ?: ""
    }
}
