package com.soldelor.celebchamp.ui.main.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.databinding.ItemChartBannerBinding
import com.soldelor.celebchamp.databinding.ItemChartMyCelebBinding
import com.soldelor.celebchamp.databinding.ItemChartNormalBinding
import com.soldelor.celebchamp.databinding.ItemChartRewardBinding
import com.soldelor.celebchamp.databinding.ItemChartSectorsBinding
import com.soldelor.celebchamp.databinding.ItemChartTopRankingBinding
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecoration
import kotlin.math.abs

class MainChartFragment : MainTabFragment(), LinkProcess {

    companion object {
        /**
         * Pads single-digit months with a leading zero, so month 3 gives "03" and month 11 stays
         * "11"; the year is used as given.
         */
        private fun makeYearMonthFormat(year: Int, month: Int): String {
            val monthStr = month.toString()
            return "$year-${if (monthStr.length == 1) "0$monthStr" else monthStr}"
        }

        @JvmStatic
        fun newInstance(): MainChartFragment {
            return MainChartFragment()
        }
    }

    private var binding: FragmentMainChartBinding? = null
    /**
     * Each row type binds differently depending on whether the chart is ongoing or finished, which
     * isOngoing sets for the whole adapter.
     */
    inner class ChartAdapter(
        val isOngoing: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * These values are the view types this adapter accepts. onCreateViewHolder throws on any
         * other value.
         */
        private val VIEWTYPE_SECTORS = 1
        private val VIEWTYPE_MY_CELEB = 2
        private val VIEWTYPE_BANNER = 3
        private val VIEWTYPE_REWARD = 4
        private val VIEWTYPE_TOP_RANKING = 5
        private val VIEWTYPE_NORMAL = 6

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                VIEWTYPE_SECTORS -> {
                    ChartPartnerFilterViewHolder(
                        ItemChartSectorsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_MY_CELEB -> {
                    ChartMyCelebViewHolder(
                        ItemChartMyCelebBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_BANNER -> {
                    ChartBannerViewHolder(
                        ItemChartBannerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_REWARD -> {
                    ChartRewardViewHolder(
                        ItemChartRewardBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_TOP_RANKING -> {
                    ChartTopRankingViewHolder(
                        ItemChartTopRankingBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_NORMAL -> {
                    ChartNormalViewHolder(
                        ItemChartNormalBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> throw RuntimeException("ChartAdapter invalid type item in onCreateViewHolder")
            }
        }

        inner class ChartNormalViewHolder(
            private val itemBinding: ItemChartNormalBinding): RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: VoteCandidate) {
                // Every view that one branch changes is set again in the other branch, because a
                // reused holder may come from a row in the other state.
                if(isOngoing) {
                    // Child 0 of both switchers holds the ongoing layout; child 1 holds the
                    // finished layout.
                    itemBinding.switcherStart.displayedChild = 0
                    itemBinding.tvOngoingRanking.text = data.rank.toString()

                    itemBinding.layoutOngoingPercent.isVisible = true
                    itemBinding.tvOngoingPercent.text = data.percentForClient.exToPercentString()

                    itemBinding.switcherEnd.displayedChild = 0
                    itemBinding.ivOngoingSymbol.exSetOnSingleClickListener {
                        clickVoteAction(data)
                    }
                } else {
                    itemBinding.switcherStart.displayedChild = 1
                    itemBinding.tvFinishedRanking.text = data.rank.toString()

                    // Holders are reused, so all three rank-change views are hidden first. A null
                    // diff then leaves all of them hidden.
                    itemBinding.ivFinishedUpDown.isVisible = false
                    itemBinding.tvFinishedDiffer.isVisible = false
                    itemBinding.ivFinishedDash.isVisible = false
                    data.diff?.let {
                        // A rise shows the up triangle with the count, so a diff of 2 shows "2".
                        if(it > 0) {
                            itemBinding.tvFinishedDiffer.isVisible = true
                            itemBinding.tvFinishedDiffer.text = it.toString()
                            itemBinding.ivFinishedUpDown.isVisible = true
                            itemBinding.ivFinishedUpDown.setImageResource(R.drawable.chart_ranking_triangle_up)
                            itemBinding.ivFinishedDash.isVisible = false
                        }
                        else if(it < 0) {
                            itemBinding.tvFinishedDiffer.isVisible = true
                            itemBinding.tvFinishedDiffer.text = abs(it).toString()
                            itemBinding.ivFinishedUpDown.isVisible = true
                            itemBinding.ivFinishedUpDown.setImageResource(R.drawable.chart_ranking_triangle_down)
                            itemBinding.ivFinishedDash.isVisible = false
                        }
                        else {
                            itemBinding.ivFinishedUpDown.isVisible = false
                            itemBinding.tvFinishedDiffer.isVisible = false
                            itemBinding.ivFinishedDash.isVisible = true
                        }
                    } ?: run {
                        itemBinding.ivFinishedUpDown.isVisible = false
                        itemBinding.tvFinishedDiffer.isVisible = false
                        itemBinding.ivFinishedDash.isVisible = false
                    }

                    // The percent appears in a different view per state, so the ongoing one is
                    // hidden here.
                    itemBinding.layoutOngoingPercent.isVisible = false
                    itemBinding.switcherEnd.displayedChild = 1
                    itemBinding.tvFinishedPercent.text = data.percentForClient.exToPercentString()
                }

                // The name's width budget is the screen width in dp minus 240.
                itemBinding.tvName.exChangeFontSizeByLine(data.name, DeviceMgr.getWidthDp() - 240,  1, false, 18f, 13f, functionSetLineSpacing = { })
                itemBinding.tvCount.text = data.voteTotalCount.exToCommaText()
                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfileImage, data.imgUrl)

                // Listeners are set on every bind so that a reused row acts on the candidate it
                // shows now.
                itemBinding.root.exSetOnSingleClickListener {
                    clickChartDetail(data)
                }
            }
        }

        inner class ChartPartnerFilterViewHolder(
            private val itemBinding: ItemChartSectorsBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: List<ChartSector>) {
                itemBinding.recyclerContent.addItemDecoration(
                    RecyclerViewHorizontalDecoration(
                        exDpToPx(6f)
                    )
                )
                // The sector list gets a new adapter on every bind, so it always shows the data
                // passed in.
                itemBinding.recyclerContent.adapter = HorizontalSectorAdapter(data)
            }
        }

        inner class ChartBannerViewHolder(
            private val itemBinding: ItemChartBannerBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind() {
                itemBinding.adView.loadAd()
            }
        }

        inner class ChartMyCelebViewHolder(
            private val itemBinding: ItemChartMyCelebBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: List<VoteCandidate>) {
                // Setup runs only on this holder's first bind, while the nested list has no
                // adapter. Later binds leave the header, listener and candidate list as they were.
                if(itemBinding.recyclerContent.adapter == null) {
                    if(isOngoing) {
                        itemBinding.ivImage.setImageResource(R.drawable.chart_ic_my_celeb_heart_24)
                        itemBinding.tvRanking.text = getString(R.string.celebchart_now_myceleb)
                    } else {
                        itemBinding.ivImage.setImageResource(R.drawable.chart_ic_my_celeb_graph_24)
                        itemBinding.tvRanking.text = getString(R.string.celebchart_end_myceleb)
                    }
                    itemBinding.recyclerContent.addItemDecoration(RecyclerViewHorizontalDecoration(exDpToPx(16f)))
                    itemBinding.recyclerContent.adapter = HorizontalMyCelebCandidateAdapter(data, isOngoing)

                    itemBinding.tvGotoSetCeleb.exSetOnSingleClickListener {
                        clickGotoSetCelebAction()
                    }
                }
            }
        }

        inner class ChartRewardViewHolder(
            private val itemBinding: ItemChartRewardBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: ChartVoteResult.ChartVoteReward) {
                // An empty reward id hides the whole row and skips the image and text.
                if(data.id.isEmpty()) {
                    itemBinding.root.isVisible = false
                    return
                } else {
                    itemBinding.root.isVisible = true
                }

                // Only the first reward image is shown. A null or empty image list hides the image
                // view.
                val imgUrl = data.voteRewardImages?.firstOrNull()?.imgUrl
                imgUrl?.let {
                    itemBinding.ivFinishedRewardImg.isVisible = true
                    GlideUtil.normal(itemBinding.root, itemBinding.ivFinishedRewardImg, imgUrl)
                } ?: run {
                    itemBinding.ivFinishedRewardImg.isVisible = false
                }
                itemBinding.tvFinishedRewardDesc.text = data.description
            }
        }
    }
}
