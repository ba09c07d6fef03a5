package com.soldelor.celebchamp.ui.main.chart

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetDrawableLeftImg
import com.soldelor.celebchamp.ext.exSetDrawableRightImg
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.util.DateUtil

class MainChartFragment : MainTabFragment(), LinkProcess {

    private lateinit var binding: FragmentMainChartBinding

    private var mChartDetail: ChartDetail? = null

    private var mCurrentChartMonthInfo: ChartMonthInfo? = null

    private var mListGroupChart: List<GroupChart>? = null

    private var lateLinkParamGroupChartId: String? = null

    private var lateLinkParamYearMonth: String? = null

    private var selectYear: Int = 0

    private var selectMonth: Int = 1

    private var activeChartIdx: Int = -1

    @SuppressLint("SetTextI18n")
    private fun updateChartMonthInfoUI() {
        if (binding.layoutTop.visibility != View.VISIBLE) {
            binding.layoutTop.visibility = View.VISIBLE
        }
        binding.layoutCalendarRegion.visibility = View.VISIBLE

        binding.tvYearMonth.text = "${getString(R.string.chart_stats_year, "$selectYear")} ${getString(R.string.chart_stats_month, "$selectMonth")}"

        val currentChartMonthInfo = mCurrentChartMonthInfo

        if (currentChartMonthInfo?.previousChart != null) {
            // The enabled state and arrow drawable change only on a state switch, so repeated
            // updates don't reset the drawable.
            if (!binding.tvCalendarPrev.isEnabled) {
                binding.tvCalendarPrev.isEnabled = true
                binding.tvCalendarPrev.exSetDrawableLeftImg(R.drawable.chart_ic_top_arrow_left_enable)
            }
        } else {
            if (binding.tvCalendarPrev.isEnabled) {
                binding.tvCalendarPrev.isEnabled = false
                binding.tvCalendarPrev.exSetDrawableLeftImg(R.drawable.chart_ic_top_arrow_left_disable)
            }
        }

        if (currentChartMonthInfo?.nextChart != null) {
            if (!binding.tvCalendarNext.isEnabled) {
                binding.tvCalendarNext.isEnabled = true
                binding.tvCalendarNext.exSetDrawableRightImg(R.drawable.chart_ic_top_arrow_right_enable)
            }
        } else {
            if (binding.tvCalendarNext.isEnabled) {
                binding.tvCalendarNext.isEnabled = false
                binding.tvCalendarNext.exSetDrawableRightImg(R.drawable.chart_ic_top_arrow_right_disable)
            }
        }

        // Show the prev/next labels only when the space beside the calendar can hold them
        binding.layoutCalendar.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing itself on the first call makes the measurement run once per update;
                    // each call of this method registers a fresh listener.
                    binding.layoutCalendar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val calendarSpace = binding.layoutCalendar.width

                    // Space left on each side of the calendar after a 16dp edge margin on both
                    // sides, e.g. 1080px screen, 600px calendar, 16dp = 48px: (1080 - 600 - 96) /
                    // 2 = 192px.
                    val gap = (DeviceMgr.getDeviceWidthPx() - calendarSpace - 16f.exDpToPx() * 2) / 2f

                    // The prev label width plus 25dp must still leave 8dp free; both labels are
                    // shown or hidden together based on the prev label alone.
                    val prevTextWidth = binding.tvCalendarPrev.paint.measureText(getString(R.string.celebchart_round_prev)) + 25.exDpToPx()
                    if (gap >= prevTextWidth + 8.exDpToPx()) {
                        binding.tvCalendarNext.text = getString(R.string.celebchart_round_next)
                        binding.tvCalendarPrev.text = getString(R.string.celebchart_round_prev)
                    } else {
                        binding.tvCalendarNext.text = ""
                        binding.tvCalendarPrev.text = ""
                    }
                }
            }
        )
    }

    fun updateChartOngoingRemainTime() {
        var isTimeFinished = true
        if (isOngoing()) {
            var endAtSec = mChartDetail?.endAt?.exCelebTimeToMilli()?.div(1000)
            if (endAtSec != null) {
                var nowSec = System.currentTimeMillis() / 1000
                var remainSec = endAtSec - nowSec
                // Zero seconds still shows a countdown; only a negative remainder counts as
                // finished.
                if (remainSec >= 0) {
                    isTimeFinished = false
                    var remainTime = DateUtil.cvtTimeSecToDhms(remainSec)
                    binding.tvTopOngoingRemainDate.text = String.format("%d일 %02d:%02d:%02d", remainTime.day, remainTime.hour, remainTime.minute, remainTime.second)
                }
            }
        }

        // Also reached when the chart isn't ongoing or has no endAt, which stops the timer too.
        if (isTimeFinished) {
            binding.tvTopOngoingRemainDate.text = "0일 00:00:00"
            chartOngoingRemainTimeTimerStop()
        }
    }

    private fun updateCommentText(commentCountText: String?) {
        // A null or empty count is treated as zero: "0" is shown, the view is disabled and
        // gray_040 is used.
        val commentSize = commentCountText?.length ?: 0

        if (commentSize > 0) {
            binding.tvComment.isEnabled = true
            binding.tvComment.text = commentCountText
        } else {
            binding.tvComment.isEnabled = false
            binding.tvComment.text = "0"
        }

        val colorRes = if (commentSize > 0) {
            R.color.gray_080
        } else {
            R.color.gray_040
        }

        setTextViewDrawableColor(binding.tvComment, colorRes)
        binding.tvComment.setTextColor(ContextCompat.getColor(binding.tvComment.context, colorRes))
    }

    private fun updateGroupChartUI() {
        val listGroupChart = mListGroupChart
        if (listGroupChart.isNullOrEmpty()) {
            activeChartIdx = -1
            binding.recyclerGroupChart.adapter = null
        } else {
            if (activeChartIdx == -1) {
                activeChartIdx = 0
            }

            // Keeps the index valid when the list has shrunk since the last update.
            if (activeChartIdx >= listGroupChart.size) {
                activeChartIdx = 0
            }

            // A pending link selects its group chart (and month) once, then is cleared
            lateLinkParamGroupChartId?.let {
                // The value "celebchamp" matches by chart type rather than by id.
                var index = if (it == "celebchamp") {
                    listGroupChart.indexOfFirst { groupChart -> groupChart.type == "celebchamp" }
                } else {
                    listGroupChart.indexOfFirst { groupChart -> groupChart.id == it }
                }

                if (index != -1) {
                    activeChartIdx = index

                    lateLinkParamYearMonth?.let { yearMonth ->
                        val dateToken = yearMonth.split("-")
                        dateToken.getOrNull(0)?.let { year ->
                            selectYear = year.toInt()
                        }
                        dateToken.getOrNull(1)?.let { month ->
                            selectMonth = month.toInt()
                        }
                    }

                    // Posted so the scroll runs after the adapter below is attached. The offset
                    // centres an 80dp item, e.g. 1080px wide with 80dp = 240px: 540 - 120 = 420px.
                    binding.recyclerGroupChart.post {
                        (binding.recyclerGroupChart.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, DeviceMgr.getDeviceWidthPx()/2 - 80f.exDpToPx()/2)
                    }
                }

                // Cleared even when no chart matched, so a link is applied at most once.
                lateLinkParamGroupChartId = null
                lateLinkParamYearMonth = null
            }

            doGroupClickAnalyticsEvent(activeChartIdx)

            binding.recyclerGroupChart.adapter = GroupChartAdapter(listGroupChart)
        }
    }
}
