package com.soldelor.celebchamp.ui.main.chart

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.databinding.ItemMainChartHorizontalSectorBinding
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.getCanScroll
import com.soldelor.celebchamp.ext.runWhenReady
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartSelectSectorDlg
import com.soldelor.celebchamp.ui.side.MyCelebViewModel
import com.soldelor.celebchamp.ui.vote.VoteCommentViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideManager
import com.soldelor.celebchamp.util.ViewUtil

class MainChartFragment: MainTabFragment(), LinkProcess {

    companion object {
        // Formats as "yyyy-MM" with a zero-padded month
        private fun makeYearMonthFormat(year: Int, month: Int): String {
            val monthText = month.toString()
            return "$year-" + (if (monthText.length == 1) "0$monthText" else monthText)
        }

        fun newInstance(): MainChartFragment {
            return MainChartFragment()
        }
    }

    private lateinit var binding: FragmentMainChartBinding


    private val commentViewModel by viewModels<VoteCommentViewModel>()
    private val chartViewModel by viewModels<ChartViewModel>()
    private val chartVoteViewModel by viewModels<ChartVoteViewModel>()
    private val myCelebViewModel by viewModels<MyCelebViewModel>()

    private var mCurrentChartMonthInfo: ChartMonthInfo? = null
    private var mListChartSector: List<ChartSector>? = null
    private var mListGroupChart: List<GroupChart>? = null
    private var mListVoteCandidate: List<VoteCandidate>? = null

    private var myCeleb: List<Celeb>? = null

    /**
     * -1 means no chart is chosen, so getActiveGroupChart returns null until it is set.
     */
    private var activeChartIdx = -1
    /**
     * Starts at 0, so the first sector is highlighted on the first load.
     */
    private var activeSectorIdx = 0

    private var mChartDetail:ChartDetail? = null

    private var selectYear = 0
    private var selectMonth = 1


    private fun depth3UpdateChartMonthInfo() {
        // Does nothing until a group chart is active.
        val id = getActiveGroupChart()?.id ?: return
        chartViewModel.getParticularChartMonthInfo(id, makeYearMonthFormat(selectYear, selectMonth))
    }

    /**
     * A given chartId skips the month-info lookup and requests that detail directly.
     */
    private fun depth4UpdateChartDetail(chartId: String? = null) {
        if (chartId != null) {
            chartViewModel.getChartDetail(chartId)
            return
        }
        // With no searched chart there is no detail request and no response, so the detail is
        // cleared and the UI refreshed here directly.
        val id = mCurrentChartMonthInfo?.searchedChart?.id
        if (id == null) {
            mChartDetail = null
            updateChartDetailUI()
            preparingUI(mChartDetail)
            updateSectorUI()
            return
        }
        chartViewModel.getChartDetail(id)
    }

    private fun depth5UpdateSectors(chartId: String) {
        // Candidates of the previous chart are dropped before its sectors reload.
        mListVoteCandidate = null
        chartViewModel.getChartSectors(chartId)
    }

    private fun doGroupClickAnalyticsEvent(index: Int) {
        val groupChart = mListGroupChart?.getOrNull(index) ?: return
        // Celeb charts log their own event without a chart id.
        if (ChartDetailActivity.isCelebChart(groupChart)) {
            AnalyticsMgr.eventLog("chart_celchamp_view")
            return
        }
        AnalyticsMgr.eventLog("chart_affl_view", "chart_affl_view_id", groupChart.id)
    }

    private fun getActiveGroupChart(): GroupChart? {
        if (mListGroupChart.isNullOrEmpty()) {
            return null
        }
        return mListGroupChart?.getOrNull(activeChartIdx)
    }

    private fun getActiveSector(): ChartSector? {
        if (mListChartSector.isNullOrEmpty()) {
            return null
        }
        return mListChartSector?.getOrNull(activeSectorIdx)
    }

    /**
     * Only builds the string and leaves selectYear and selectMonth unchanged. Month 1 wraps to
     * month 12 of the previous year.
     */
    private fun getMinusYearMonthString(): String {
        var year = selectYear
        var month = selectMonth
        if (month == 1) {
            year--
            month = 12
        } else {
            month--
        }
        return makeYearMonthFormat(year, month)
    }

    /**
     * Only builds the string. Month 12 wraps to month 1 of the next year.
     */
    private fun getPlusYearMonthString(): String {
        var year = selectYear
        val month: Int
        if (selectMonth == 12) {
            year++
            month = 1
        } else {
            month = selectMonth + 1
        }
        return makeYearMonthFormat(year, month)
    }

    private fun hideBottomContentRegion() {
        Logger.log("hide call - hideBottomContentRegion bottom")
        binding.recyclerContent.visibility = View.GONE
        binding.recyclerBottomMyCeleb.visibility = View.GONE
        binding.layoutBottomPrepare.visibility = View.GONE
        binding.layoutBottomAggregating.visibility = View.GONE
    }

    private fun hideTopContentRegion() {
        Logger.log("hide call - hideTopContentRegion top top")
        // INVISIBLE keeps the link row's space, while the other top layouts collapse.
        binding.layoutTopLink.visibility = View.INVISIBLE
        binding.ivTopImage.setImageResource(0)
        binding.layoutTopPrepare.visibility = View.GONE
        binding.layoutTopOngoing.visibility = View.GONE
        binding.layoutTopAggregating.visibility = View.GONE
        binding.layoutTopFinished.visibility = View.GONE
    }

    private fun isAggregating(): Boolean {
        val detail = mChartDetail ?: return false
        // Aggregating means the end time has passed and no aggregation time is set yet.
        return System.currentTimeMillis() > detail.endAt.exCelebTimeToMilli() && detail.aggregatedAt == null
    }

    private fun isCelebChart(): Boolean {
        return getActiveGroupChart()?.type == "celebchamp"
    }

    private fun isFinished(): Boolean {
        // A detail without an end time never counts as finished.
        val endAt = mChartDetail?.endAt ?: return false
        return endAt.exCelebTimeToMilli().exIsExpiredMilli()
    }

    private fun isOngoing(): Boolean {
        val detail = mChartDetail ?: return false
        val now = System.currentTimeMillis()
        // Both the start and end instants count as ongoing.
        return now >= detail.startAt.exCelebTimeToMilli() && now <= detail.endAt.exCelebTimeToMilli()
    }

    // Without a chart detail or start time the chart counts as preparing
    private fun isPreparing(): Boolean {
        val startAt = mChartDetail?.startAt ?: return true
        return startAt.exCelebTimeToMilli() > System.currentTimeMillis()
    }

    /**
     * Unlike getMinusYearMonthString, this changes the selected month itself.
     */
    private fun minusYearMonth() {
        if (selectMonth == 1) {
            selectMonth = 12
            selectYear--
            return
        }
        selectMonth--
    }

    // Sets each candidate's share of all votes in percent
    private fun modifyVoteCandidate() {
        // Sum is 0.0 when the list is null or all counts are zero, so every share becomes 0
        // instead of dividing by zero. Counts 30 and 10 give a total of 40.0 and shares of 75.0
        // and 25.0.
        val total: Double = mListVoteCandidate?.let { list ->
            var sum = 0L
            for (candidate in list) {
                sum += candidate.voteTotalCount
            }
            sum.toDouble()
        } ?: 0.0
        mListVoteCandidate?.forEach { candidate ->
            if (total == 0.0) {
                candidate.percentForClient = total
            } else {
                candidate.percentForClient = candidate.voteTotalCount * 100 / total
            }
        }
    }

    private fun onChartGroupsLoaded(fragment: MainChartFragment,resp: Packing<*>) {
        when (resp) {
            is Packing.Progress -> {
                fragment.showProgress()
            }
            is Packing.Suc -> {
                fragment.showProgress(false)
                // The success payload is kept as the user's celebs before the chain continues to
                // month info.
                fragment.myCeleb = resp.data!! as List<Celeb>
                fragment.depth2UpdateGroupChart()
            }
            is Packing.Fail -> {
                fragment.showProgress(false)
                DialogUtil.commonErrorDlg(fragment.activity,resp.throwable)
            }
        }
    }

    private fun depth2UpdateGroupChart() {
        depth3UpdateChartMonthInfo()
    }

    private fun onChartSectorsLoaded(fragment: MainChartFragment, resp: Packing<*>) {
        when (resp) {
            is Packing.Progress -> {
                fragment.showProgress()
            }
            is Packing.Suc -> {
                fragment.showProgress(false)
                fragment.mListChartSector = resp.data as List<ChartSector>?
                fragment.hideSectorsContentRegion()
                if(fragment.isCelebChart()==false) {
                    val chartSector = fragment.mListChartSector
                    if(chartSector.isNullOrEmpty()==false) {
                        fragment.binding.layoutSector.visibility=View.VISIBLE
                        // The ready callback is attached before the adapter is set, so the
                        // overflow check sees this list's items.
                        fragment.mListChartSector?.let { items ->
                            fragment.binding.sectorRecyclerView.runWhenReady
                            {
                                onSectorListReady(fragment,items)
                            }
                            fragment.binding.sectorRecyclerView.adapter = fragment.HorizontalSectorAdapter(items)
                        }
                    }
                }
                // Runs for celeb charts too, so the bottom region is hidden on every sector load.
                fragment.updateSectorUI()
            }
            is Packing.Fail -> {
                fragment.showProgress(false)
                DialogUtil.commonErrorDlg(fragment.activity,resp.throwable)
            }
        }
    }

    private fun hideSectorsContentRegion() {
        binding.layoutSector.visibility = View.GONE
        binding.moreSectorButton.visibility = View.GONE
    }

    private fun onSectorListReady(fragment: MainChartFragment,items: List<ChartSector>) {
        // A null result counts as not scrollable. The more button and sector count appear only
        // when the sectors overflow the row.
        val canScroll = fragment.binding.sectorRecyclerView.getCanScroll()
        if(canScroll == true) {
            fragment.binding.tvSectorCount.text = "${items.size}"
            fragment.binding.moreSectorButton.visibility = View.VISIBLE
            fragment.binding.moreSectorButton.exSetOnSingleClickListener {
                onMoreSectorClicked(fragment,items,it)
            }
        }
        else {
            fragment.binding.moreSectorButton.visibility = View.GONE
        }
    }
    private  fun onMoreSectorClicked(fragment: MainChartFragment,
                                     items: List<ChartSector>, view:View) {
        // The fragment may be detached, in which case no dialog opens.
        val activity = fragment.activity?:return
        ChartSelectSectorDlg.newInstance(items,
            fragment.activeSectorIdx).positiveListener {
                onSectorSelected(fragment,it.toInt())
        }.exPopup(activity)
    }


    inner class HorizontalSectorAdapter(
            private val items: List<ChartSector>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val clickListener = View.OnClickListener {
            // The tag holds the bound position. A missing tag gives -1, which onSectorSelected
            // rejects.
            val pos = it?.tag as? Int ?: -1
            onSectorSelected(this@MainChartFragment, pos)
        }

        inner class HorizontalSectorItemViewHolder(var holder: ItemMainChartHorizontalSectorBinding) : RecyclerView.ViewHolder(holder.root)

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val v = ViewUtil.inflateBinding(ItemMainChartHorizontalSectorBinding::inflate, parent)
            return HorizontalSectorItemViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is HorizontalSectorItemViewHolder) {
                val item = items[position]
                val vol = holder.holder
                // Holders are reused, so the tag is set again on every bind to match the current
                // position.
                vol.root.tag = position
                vol.root.setOnClickListener(clickListener)

                vol.tvSectorName.text =item.name

                val context = vol.root.context
                if(position==activeSectorIdx) {  // 지난 조회  그대로 유지 (최초는 0번째 focus)
                    vol.tvSectorName.setTextColor(ContextCompat.getColor(context, R.color.black))
                    vol.tvSectorName.background = ContextCompat.getDrawable(context, R.drawable.main_chart_horizontal_selected_sector)
                    vol.view1.visibility= View.VISIBLE
                }
                else {
                    vol.tvSectorName.setTextColor(ContextCompat.getColor(context, R.color.theme))
                    vol.tvSectorName.background = ContextCompat.getDrawable(context, R.drawable.main_chart_horizontal_normal_sector)
                    vol.view1.visibility= View.GONE
                }
                // Position 0 is checked first, so a single-item list shows only tvLeft.
                if(position==0) {
                    vol.tvLeft.visibility = View.VISIBLE
                    vol.tvRight.visibility = View.GONE
                }
                else if(position==itemCount-1) {
                    vol.tvLeft.visibility = View.GONE
                    vol.tvRight.visibility = View.VISIBLE
                }
                else {
                    vol.tvLeft.visibility = View.GONE
                    vol.tvRight.visibility = View.GONE
                }

                GlideManager.loadImage(vol.imageView,item.imageUrl)

            }
        }

        override fun getItemCount() = items.count()

    }



    private fun onSectorSelected(fragment: MainChartFragment, position: Int) {
        val sizeCount = fragment.mListChartSector?.size ?: 0
        // Out-of-range positions, including -1, are ignored and leave the selection unchanged.
        if (position<0 || position >= sizeCount) {
            return
        }
        fragment.activeSectorIdx = position
        fragment.updateSectorUI()

        val activeSector = fragment.mListChartSector?.getOrNull(position) ?: return
        // Candidates from the previous sector are dropped before the new request so stale ones
        // aren't shown.
        fragment.mListVoteCandidate = null
        fragment.chartViewModel.getCelebCandidatesByDay(null,activeSector.key)
    }

    private fun updateSectorUI() {
        // The bottom region is hidden on every sector change, and celeb charts stop here.
        hideBottomContentRegion() // 투표후보 정보를 감추자
        val celebV = isCelebChart()
        if(celebV) {
            return
        }
        // Redraws the row so the highlight follows activeSectorIdx. Nothing is redrawn when there
        // is no adapter or it is empty.
        val count = binding.sectorRecyclerView.adapter?.itemCount ?: 0
        if(count>0) {
            val detail = mChartDetail
            if(detail!=null) {
                binding.sectorRecyclerView.adapter?.notifyDataSetChanged()
            }
            else if (isAggregating()==false && isOngoing()==false && isPreparing()==false) {
                binding.sectorRecyclerView.adapter?.notifyDataSetChanged()
            }
            else {
                binding.sectorRecyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }
}
