package com.soldelor.celebchamp.ui.main.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.databinding.ItemBottomChartMyCelebBinding
import com.soldelor.celebchamp.databinding.ItemChartBannerBinding
import com.soldelor.celebchamp.databinding.ItemChartSectorsBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.RecyclerViewDecoration
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecoration
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecorationWithStartEnd

class MainChartFragment : MainTabFragment(),
    LinkProcess
{

    private lateinit var binding: FragmentMainChartBinding

    private var lateLinkParam: String? = null

    companion object {
        fun newInstance() = MainChartFragment()

        /**
         * For example, month 7 gives "07", while month 11 is kept as "11".
         */
        private fun makeYearMonthFormat(year: Int, month: Int): String {
            val monthText = month.toString()
            // Month is zero-padded to two digits
            return "$year" + "-" + (if (monthText.length == 1) "0$monthText" else monthText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsProcessWhenActivated(false)

        resetYearMonthOfToday()
        setListener()

        // Decorations accumulate on a RecyclerView. They are added here because this runs once for
        // each newly created view.
        binding.recyclerGroupChart.addItemDecoration(
            RecyclerViewHorizontalDecorationWithStartEnd(
            16f.exDpToPx(),
            16f.exDpToPx(),
            4f.exDpToPx()
            )
        )
        binding.sectorRecyclerView.addItemDecoration(
            RecyclerViewHorizontalDecorationWithStartEnd(
                16f.exDpToPx(),
                16f.exDpToPx(),
                16f.exDpToPx()
            )
        )
        binding.recyclerContent.addItemDecoration(RecyclerViewDecoration(16f.exDpToPx()))
        binding.recyclerBottomMyCeleb.addItemDecoration(RecyclerViewHorizontalDecoration(8f.exDpToPx()))

        // observers
        myCelebViewModel.myCelebs.observe (viewLifecycleOwner,  {onMyCelebs(this, it)})
        chartViewModel.groupCharts.observe(viewLifecycleOwner, { onGroupCharts(this, it) })
        chartViewModel.particularChartMonthInfo.observe(viewLifecycleOwner, { onParticularChartMonthInfo(this, it) })
        chartViewModel.prevChartMonthInfo.observe(viewLifecycleOwner, { onPrevChartMonthInfo(this, it) })
        chartViewModel.nextChartMonthInfo.observe(viewLifecycleOwner, { onNextChartMonthInfo(this, it) })
        chartViewModel.chartDetail.observe(viewLifecycleOwner, { onChartDetail(this, it) })
        chartViewModel.chartSectors.observe(viewLifecycleOwner, { onChartSectors(this, it) })

        chartVoteViewModel.candidatesEx.observe(viewLifecycleOwner, {onCandidatesEx(this, it) })
        chartVoteViewModel.voteDetail.observe(viewLifecycleOwner, { onVoteDetail(this, it)})
        chartVoteViewModel.voteResult.observe(viewLifecycleOwner, { onVoteResult(this, it) })
        chartVoteViewModel.certificationEx.observe(viewLifecycleOwner, { onCertificationEx(this, it) })

        commentViewModel.total.observe(viewLifecycleOwner, { onTotal(this, it) })
    }

    // Only the string is kept, for later use. The integer argument is ignored.
    override fun receiveLinkData(integer: Int?, any: String?) {
        lateLinkParam = any
    }

    // This adapter has a single view type, so every holder is a MyCelebViewHolder.
    inner class BottomMyCelebAdapter(private val list: List<VoteCandidate>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is MyCelebViewHolder -> holder.bind(position, list[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            return MyCelebViewHolder(ItemBottomChartMyCelebBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class MyCelebViewHolder(private val itemBinding: ItemBottomChartMyCelebBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(position: Int, data: VoteCandidate) {
                itemBinding.apply {
                    tvRanking.text =
                        if (data.voteTotalCount == 0L) {
                            "-"
                        } else {
                            data.rank.toString()
                        }
                    tvName.text = data.name
                    tvCount.text = data.voteTotalCount.exToCommaText()

                    root.setBackgroundResource(
                        when (position) {
                            0 -> R.drawable.chart_bg_celeb_item_1
                            1 -> R.drawable.chart_bg_celeb_item_2
                            else -> R.drawable.chart_bg_celeb_item_3
                        }
                    )
                    GlideUtil.circleCrop(root, ivProfileImage, data.imgUrl)
                    root.exSetOnSingleClickListener { clickBottomMyCelebAction(data) }
                }
            }
        }
    }

    // Items are mixed: sector or my-celeb lists, banner strings, a reward and vote candidates. Any
    // other item type throws in getItemViewType.
    inner class ChartAdapter(list: List<Any>, val isOngoing: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val list: List<Any> = list

        private val VIEWTYPE_SECTORS = 1
        private val VIEWTYPE_MY_CELEB = 2
        private val VIEWTYPE_BANNER = 3
        private val VIEWTYPE_REWARD = 4
        private val VIEWTYPE_TOP_RANKING = 5
        private val VIEWTYPE_NORMAL = 6

        fun findItemPosition(celebId: String): Int {
            // Returns the first matching candidate. Candidates with a null celeb never match, and
            // -1 means no match.
            list.forEachIndexed { index, any -> if (any is VoteCandidate && any.celeb?.id == celebId) return index }
            return -1
        }

        /**
         * The reward entry is replaced in place, so the list given to this adapter must be
         * mutable. Returns -1 and changes nothing when no reward item exists.
         */
        fun findRewardPosition(voteReward: ChartVoteResult.ChartVoteReward): Int {
            val pos = list.indexOfFirst { it is ChartVoteResult.ChartVoteReward }
            if (pos != -1) {
                (list as MutableList<Any>)[pos] = voteReward
            }

            return pos
        }

        override fun getItemCount(): Int = list.size

        override fun getItemViewType(position: Int): Int {
            return when {
                // A list item whose first element is a ChartSector is the sector row. Any other
                // list, including an empty one, is treated as the my-celeb row.
                list[position] is List<*> -> {
                    if ((list[position] as List<*>).getOrNull(0) is ChartSector) {
                        VIEWTYPE_SECTORS
                    } else {
                        VIEWTYPE_MY_CELEB
                    }
                }
                list[position] is String -> {
                    VIEWTYPE_BANNER
                }
                list[position] is ChartVoteResult.ChartVoteReward -> {
                    VIEWTYPE_REWARD
                }
                list[position] is VoteCandidate -> {
                    val rank = (list[position] as VoteCandidate).rank

                    // Ranks 0 through 3 inclusive use the top-ranking layout, and every other rank
                    // uses the normal one.
                    if (rank in 0..3) {
                        VIEWTYPE_TOP_RANKING
                    }
                    else {
                        VIEWTYPE_NORMAL
                    }
                }
                else -> { throw RuntimeException("ChartAdapter invalid type item in getItemViewType") }
            }
        }

        /**
         * Each cast relies on getItemViewType having picked the holder from the same item type. A
         * holder type not listed here is left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ChartPartnerFilterViewHolder -> holder.bind(list[position] as List<ChartSector>)
                is ChartMyCelebViewHolder -> holder.bind(list[position] as List<VoteCandidate>)
                is ChartBannerViewHolder -> holder.bind()
                is ChartRewardViewHolder -> holder.bind(list[position] as ChartVoteResult.ChartVoteReward)
                is ChartTopRankingViewHolder -> holder.bind(list[position] as VoteCandidate)
                is ChartNormalViewHolder -> holder.bind(list[position] as VoteCandidate)
            }
        }

        inner class ChartPartnerFilterViewHolder(private val itemBinding: ItemChartSectorsBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: List<ChartSector>) {
                itemBinding.recyclerContent.addItemDecoration(RecyclerViewHorizontalDecoration(6f.exDpToPx()))
                itemBinding.recyclerContent.adapter = HorizontalSectorAdapter(data)
            }
        }

        inner class ChartBannerViewHolder(private val itemBinding: ItemChartBannerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind() {
                itemBinding.adView.loadAd()
            }
        }
    }
}
