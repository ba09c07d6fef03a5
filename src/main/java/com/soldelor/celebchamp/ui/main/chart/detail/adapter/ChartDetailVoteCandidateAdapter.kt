/*
 * Shows a list of vote candidates in a RecyclerView. The ListAdapter diffs each submitted list by
 * candidate id and by equality. A single view type inflates one binding, and the inner view holder
 * fills in the profile image, name, ranking, percent and vote count. The two constructor values
 * are fixed for each adapter instance and only change the ranking text, which the holder reads
 * from the outer adapter.
 */
package com.soldelor.celebchamp.ui.main.chart.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ItemChartDetailVotecandidateBinding
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.util.GlideUtil

class ChartDetailVoteCandidateAdapter(
    private val isCelebChart: Boolean,
    private val groupName:String
) : ListAdapter<VoteCandidate, RecyclerView.ViewHolder>(VoteCandidateExDiffCallback) {

    /**
     * Rows count as the same item when their ids match, so a candidate whose numbers change is
     * rebound in place instead of being removed and reinserted; contents are compared with equals,
     * so any difference it reports triggers a rebind.
     */
    object VoteCandidateExDiffCallback : DiffUtil.ItemCallback<VoteCandidate>() {
        override fun areItemsTheSame(oldItem: VoteCandidate, newItem: VoteCandidate): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VoteCandidate, newItem: VoteCandidate): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Only the candidate layout id is accepted and any other view type throws, which cannot happen
     * while getItemViewType returns that id for every position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_chart_detail_votecandidate -> {
                ChartDetailVoteCandidateViewHolder(ItemChartDetailVotecandidateBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_chart_detail_votecandidate) {
            (holder as ChartDetailVoteCandidateViewHolder).onBind(getItem(position))

        } else {
            (holder as ChartDetailVoteCandidateViewHolder).onBind(getItem(position))
        }
    }

    /**
     * The layout resource id itself serves as the view type, and it is the same for every
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return  R.layout.item_chart_detail_votecandidate
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * This holder is an inner class so onBind can read isCelebChart and groupName from the
     * adapter.
     */
    inner class ChartDetailVoteCandidateViewHolder(private val binding: ItemChartDetailVotecandidateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(voteCandidateEx: VoteCandidate) {
            with(binding) {
                GlideUtil.circleCrop(ivProfileImage.context, ivProfileImage, voteCandidateEx.imgUrl)
                // The name is sized against the screen width in dp minus 40, passed as a float,
                // and the callback does nothing.
                tvName.exChangeFontSizeByLine(
                    voteCandidateEx.name,
                    (DeviceMgr.getWidthDp() - 40).toFloat(),
                    Int.MAX_VALUE,
                    false,
                    20f,
                    16f,
                    0f,
                    0f,
                    0f,
                    0f,
                    { }
                )

                // Celeb charts format the rank alone; otherwise the group name goes in before the
                // rank, so a groupName with rank 3 both fill bizchart_now_ranking.
                tvRanking.text = if(isCelebChart){
                    itemView.context.getString(R.string.celebchart_now_ranking, voteCandidateEx.rank)
                }else{
                    itemView.context.getString(R.string.bizchart_now_ranking, groupName, voteCandidateEx.rank)
                }


                tvPercent.text = voteCandidateEx.percentForClient.exToPercentString()
                tvCount.text = voteCandidateEx.voteTotalCount.exToCommaText()
            }
        }
    }
}
