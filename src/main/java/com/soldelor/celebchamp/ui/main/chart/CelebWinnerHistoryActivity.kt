/*
 * Shows the monthly winner history of one group chart. onCreate reads the chart id from the
 * intent, registers an observer on the view model's history LiveData, then asks the view model to
 * fetch. A successful result is flattened by updateUI into one mixed list.
 * CelebChartHistoryAdapter picks a row layout from the runtime class of each element: Int for the
 * top image, String for a month header, WinnerHistory for a winner row.
 */
package com.soldelor.celebchamp.ui.main.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityCelebWinnerHistoryBinding
import com.soldelor.celebchamp.databinding.ItemCelebWinnerHistoryItemBinding
import com.soldelor.celebchamp.databinding.ItemCelebWinnerHistoryMonthBinding
import com.soldelor.celebchamp.databinding.ItemCelebWinnerHistoryTopImageBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.chart.WinnerHistory
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil

class CelebWinnerHistoryActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the group chart id. When the extra is absent, groupChartId stays an
         * empty string and that empty id is still passed to the fetch.
         */
        const val BUNDLE_GROUP_CHART_ID = "BUNDLE_GROUP_CHART_ID"
    }

    private val chartViewModel: ChartViewModel by viewModels()

    private var groupChartId = ""

    override var screenName: String? = "chart_history_winner"

    private lateinit var binding: ActivityCelebWinnerHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCelebWinnerHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        groupChartId = intent.getStringExtra(BUNDLE_GROUP_CHART_ID) ?: ""

        binding.viewPageTitle.initialize(R.string.celebchart_history_winner, true)

        // The observer is registered before the fetch on the next line is started. Progress shows
        // the spinner, and Fail hides it and opens the common error dialog. Suc hides it and
        // rebuilds the list only when data is non-null. The cast to nested lists is unchecked, so
        // data of another shape only fails later, when elements are read.
        chartViewModel.getGroupChartHistory().observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
                is Packing.Suc -> {
                    showProgress(false)
                    it.data?.let { list ->
                        updateUI(list as List<List<WinnerHistory>>)
                    }
                }
            }
        }

        // Starts the request whose Packing states the observer above renders.
        chartViewModel.getChartWinnerHistory(groupChartId = groupChartId)
    }

    // Flattens the monthly groups into: top image marker, then per month a "year month" header followed by its winners
    private fun updateUI(data: List<List<WinnerHistory>>) {
        // Only the Int type of this first element matters. getItemViewType maps any Int to the top
        // image row, so the value 0 itself is never read.
        val list = arrayListOf<Any>().apply {
            add(0)
        }
        data.forEach { winnerHistoryList ->
            winnerHistoryList.forEachIndexed { index, winnerHistory ->
                if(index == 0) {
                    // The date text is split on "-", with the first part as year and the second as
                    // month. A value without a dash gives "-" as the month, and an empty value
                    // gives "-" for both. A header is added only at index 0, so an empty inner
                    // list adds no header and no rows.
                    val (year, month) = winnerHistory.dateYearMonth.split("-").let {
                        (it.getOrNull(0) ?: "") to (it.getOrNull(1) ?: "")
                    }
                    val yearString = year.ifEmpty { "-" }
                    val monthString = month.ifEmpty { "-" }
                    list.add(
                        "${getString(R.string.chart_stats_year, yearString)} " +
                                getString(R.string.chart_stats_month, monthString)
                    )
                }
                list += winnerHistory
            }
        }

        binding.recyclerContent.adapter = CelebChartHistoryAdapter(list)
    }

    inner class CelebChartHistoryAdapter(private val list: List<Any>) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Pixel width left for the name: device width in dp minus 234 dp, converted to px. On a
         * 360 dp wide device that is 126 dp. It is computed once per adapter instance, when the
         * list is set.
         */
        private val candidateNameViewWidthPx = DeviceMgr.deviceWidthDp.minus(234).exDpToPx()

        inner class TopImageViewHolder(private val itemBinding: ItemCelebWinnerHistoryTopImageBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            // Binds nothing; the top image row shows only what its layout defines.
            fun bind() {
            }
        }

        inner class MonthViewHolder(private val itemBinding: ItemCelebWinnerHistoryMonthBinding) :
                RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: String) {
                itemBinding.apply {
                    tvYearMonth.text = data
                }
            }
        }

        inner class ItemViewHolder(private val itemBinding: ItemCelebWinnerHistoryItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: WinnerHistory) {
                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfileImage, data.imgUrl)
                // Use the smaller title view when the name doesn't fit the available width
                val textWidthTitleBigPx = itemBinding.tvTitleBig.paint.measureText(data.name)
                // The comparison is strict, so a name whose measured width exactly equals the
                // available width still uses the big title. Both branches set the visibility of
                // both views, so a recycled holder never keeps the previous row's choice.
                if(candidateNameViewWidthPx < textWidthTitleBigPx) {
                    itemBinding.tvTitleSmall.text = data.name
                    itemBinding.tvTitleBig.visibility = View.GONE
                    itemBinding.tvTitleSmall.visibility = View.VISIBLE
                } else {
                    itemBinding.tvTitleBig.text = data.name
                    itemBinding.tvTitleBig.visibility = View.VISIBLE
                    itemBinding.tvTitleSmall.visibility = View.GONE
                }

                itemBinding.tvCount.text = data.voteTotalCount.exToCommaText()
                itemBinding.tvPercent.text = data.votePercentage.exToPercentString()
            }
        }

        /**
         * Each constant is paired with one element class in getItemViewType and one holder class
         * in onCreateViewHolder.
         */
        private val VIEWTYPE_TOP_IMAGE = 1
        private val VIEWTYPE_MONTH = 2
        private val VIEWTYPE_ITEM = 3

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Any element that is not an Int, String or WinnerHistory throws here, before a holder is
         * created.
         */
        override fun getItemViewType(position: Int): Int {
            return when(list[position]) {
                is Int -> {
                    return VIEWTYPE_TOP_IMAGE
                }
                is String -> {
                    return VIEWTYPE_MONTH
                }
                is WinnerHistory -> {
                    return VIEWTYPE_ITEM
                }
                else -> {
                    throw RuntimeException("CelebChartHistoryAdapter invalid type item in getItemViewType")
                }
            }
        }

        /**
         * The casts below hold because the holder class was chosen from the same element's type in
         * getItemViewType.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TopImageViewHolder) {
                holder.bind()
            } else if(holder is MonthViewHolder) {
                holder.bind(list[position] as String)
            } else if (holder is ItemViewHolder) {
                holder.bind(list[position] as WinnerHistory)
            }
        }

        /**
         * Inflates each row without attaching it to the parent, leaving attachment to
         * RecyclerView. An unknown view type throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if(viewType == VIEWTYPE_TOP_IMAGE) {
                ItemCelebWinnerHistoryTopImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    TopImageViewHolder(this)
                }
            } else if(viewType == VIEWTYPE_MONTH) {
                ItemCelebWinnerHistoryMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    MonthViewHolder(this)
                }
            } else if (viewType == VIEWTYPE_ITEM) {
                ItemCelebWinnerHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    ItemViewHolder(this)
                }
            } else throw RuntimeException("CelebChartHistoryAdapter invalid type item in onCreateViewHolder")
        }
    }
}
