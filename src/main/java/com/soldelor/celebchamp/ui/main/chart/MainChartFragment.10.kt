package com.soldelor.celebchamp.ui.main.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.databinding.ItemChartSectorItemBinding
import com.soldelor.celebchamp.databinding.ItemChartTopRankingBinding
import com.soldelor.celebchamp.databinding.ItemGroupChartBinding
import com.soldelor.celebchamp.databinding.ItemMiddleChartMyCelebBinding
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.util.GlideUtil
import kotlin.math.abs

class MainChartFragment : MainTabFragment(), LinkProcess {
    companion object {
        fun newInstance() = MainChartFragment()
        /**
         * Pads a one-digit month to two digits, so month 3 gives "03" and month 11 stays "11".
         */
        private fun makeYearMonthFormat(year: Int, month: Int): String {
            val monthStr = month.toString().let {
                if (it.length == 1) {
                    "0$it"
                } else
                    it
            }

            return "$year-$monthStr"
        }
    }

    private var binding: FragmentMainChartBinding? = null

    /**
     * -1 matches no adapter position, so no group shows the active mark until an index is set.
     */
    private var activeChartIdx = -1
    /**
     * The first sector is highlighted by default.
     */
    private var activeSectorIdx = 0

    inner class ChartAdapter(val isOngoing: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class ChartTopRankingViewHolder(private val itemBinding: ItemChartTopRankingBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: VoteCandidate) {
                if (isOngoing) {
                    // Child 0 of both switchers is the ongoing layout and child 1 the finished
                    // one. These indexes must match the order of the children in the layout.
                    itemBinding.switcherStart.displayedChild = 0

                    // Any rank other than 1 or 2 gets the third icon, including ranks above 3.
                    val rankResId = when (data.rank) {
                        1 -> {
                            R.drawable.chart_ic_item_ranking_1_40
                        }
                        2 -> {
                            R.drawable.chart_ic_item_ranking_2_40
                        }
                        else -> {
                            R.drawable.chart_ic_item_ranking_3_40
                        }
                    }

                    itemBinding.ivOngoingRanking.setImageResource(rankResId)
                    itemBinding.layoutOngoingPercent.visibility = View.VISIBLE
                    itemBinding.tvOngoingPercent.text = data.percentForClient.exToPercentString()
                    itemBinding.switcherEnd.displayedChild = 0

                    itemBinding.ivOngoingSymbol.exSetOnSingleClickListener {
                        clickVoteAction(data)
                    }
                } else {
                    itemBinding.switcherStart.displayedChild = 1

                    // As above, every rank other than 1 and 2 gets the bronze animation.
                    val rawResId = when (data.rank) {
                        1 -> {
                            R.raw.chart_candidate_medal_gold
                        }
                        2 -> {
                            R.raw.chart_candidate_medal_silver
                        }
                        else -> {
                            R.raw.chart_candidate_medal_bronze
                        }
                    }

                    itemBinding.lottieFinishedRanking.setAnimation(rawResId)

                    // All three change indicators are hidden first because held rows are reused.
                    // When diff is null they stay hidden, and each branch below shows only its own
                    // views.
                    itemBinding.ivFinishedUpDown.visibility = View.GONE
                    itemBinding.tvFinishedDiffer.visibility = View.GONE
                    itemBinding.ivFinishedDash.visibility = View.GONE

                    data.diff?.let {
                        if (it > 0) {
                            itemBinding.tvFinishedDiffer.visibility = View.VISIBLE
                            itemBinding.tvFinishedDiffer.text = it.toString()

                            itemBinding.ivFinishedUpDown.visibility = View.VISIBLE
                            itemBinding.ivFinishedUpDown.setImageResource(R.drawable.chart_ranking_triangle_up)
                            itemBinding.ivFinishedDash.visibility = View.GONE
                        } else if(it < 0) {
                            itemBinding.tvFinishedDiffer.visibility = View.VISIBLE
                            // The down arrow already shows the sign, so only the size is printed;
                            // -3 shows as "3".
                            itemBinding.tvFinishedDiffer.text = abs(it).toString()

                            itemBinding.ivFinishedUpDown.visibility = View.VISIBLE
                            itemBinding.ivFinishedUpDown.setImageResource(R.drawable.chart_ranking_triangle_down)
                            itemBinding.ivFinishedDash.visibility = View.GONE
                        } else {
                            itemBinding.ivFinishedUpDown.visibility = View.GONE
                            itemBinding.tvFinishedDiffer.visibility = View.GONE
                            itemBinding.ivFinishedDash.visibility = View.VISIBLE
                        }
                    }


                    // The ongoing branch made this layout visible, so a reused row must hide it
                    // here.
                    itemBinding.layoutOngoingPercent.visibility = View.GONE
                    itemBinding.switcherEnd.displayedChild = 1
                    itemBinding.tvFinishedPercent.text = data.percentForClient.exToPercentString()
                }

                // This is set on every bind, in both states, so a reused row does not keep the
                // winner background.
                itemBinding.lottieWinnerBg.visibility = if (data.rank == 1) View.VISIBLE else View.GONE

                // Name width: screen width minus the fixed-size views around the name
                itemBinding.tvName.exChangeFontSizeByLine(
                    text = data.name,
                    maxWidth = with(DeviceMgr) {
                        // For a widthDp of 360 this gives 120 when ongoing (360 - 240) and 118
                        // when finished (360 - 242).
                        widthDp - ((if (isOngoing) 96 else 98) + 144)
                    },
                    lineCount = 1,
                    defaultSize = 18f,
                    minSize = 13f
                ) { }

                itemBinding.tvCount.text = data.voteTotalCount.exToCommaText()
                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfileImage, data.imgUrl)

                itemBinding.root.exSetOnSingleClickListener {
                    clickChartDetail(data)
                }
            }
        }
    }

    inner class HorizontalSectorAdapter(private val list: List<ChartSector>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only SectorViewHolder is ever created here, so this check always passes.
            if (holder is SectorViewHolder) {
                holder.bind(position, list[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemChartSectorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SectorViewHolder(binding)
        }

        inner class SectorViewHolder(private val itemBinding: ItemChartSectorItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(position: Int, data: ChartSector) {
                itemBinding.tvNormal.text = data.name
                // Colour and indicator are read from activeSectorIdx only at bind time. After
                // changing the index, rows must be rebound to show it.
                itemBinding.tvNormal.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.tvNormal.context,
                        if (position == activeSectorIdx) R.color.primary_060 else R.color.gray_070
                    )
                )

                // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
                itemBinding.indicator.visibility =
                    if (position == activeSectorIdx) View.VISIBLE else View.INVISIBLE

                itemBinding.layoutChartSectorItem.exSetOnSingleClickListener {
                    clickSectorAction(position)
                }
            }
        }
    }

    inner class GroupChartAdapter(private val list: List<GroupChart>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is GroupChartViewHolder) {
                holder.bind(position, list[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemGroupChartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GroupChartViewHolder(binding)
        }

        inner class GroupChartViewHolder(private val itemBinding: ItemGroupChartBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(position: Int, item: GroupChart) {
                GlideUtil.circleCrop(context, itemBinding.ivImage, item.thumbnailImgUrl)
                // This reads activeChartIdx at bind time, so rows must be rebound after it
                // changes.
                itemBinding.ivActive.visibility =
                    if (position == activeChartIdx) View.VISIBLE else View.GONE

                itemBinding.ivImage.exSetOnSingleClickListener {
                    clickGroupAction(position)
                }
            }
        }
    }

    inner class HorizontalMyCelebCandidateAdapter(
        private val list: List<VoteCandidate>,
        val isOngoing: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                holder.bind(list[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemMiddleChartMyCelebBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(
            private val itemBinding: ItemMiddleChartMyCelebBinding
        ) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: VoteCandidate) {
                itemBinding.tvRanking.text = getString(
                    R.string.celebchart_myceleb_rank,
                    data.rank.toString()
                )

                itemBinding.tvPercent.text = data.percentForClient.exToPercentString()
                itemBinding.tvCount.text = data.voteTotalCount.exToCommaText()
                itemBinding.tvName.text = data.name

                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfileImage, data.imgUrl)
                itemBinding.root.exSetOnSingleClickListener {
                    clickChartDetail(data)
                }

                // Visibility is set in both branches because rows are reused. The vote listener is
                // attached only while voting is ongoing.
                if (isOngoing) {
                    itemBinding.ivSymbol.visibility = View.VISIBLE
                    itemBinding.ivSymbol.exSetOnSingleClickListener {
                        clickVoteAction(data)
                    }
                } else {
                    itemBinding.ivSymbol.visibility = View.GONE
                }
            }
        }
    }
}
