/*
 * Shows the list of votes for a chart detail screen by collecting the view model's vote list state
 * flow. A progress state shows the loading indicator, a success state fills the RecyclerView or
 * shows the empty layout, and a failure state hides the indicator and opens an error dialog. Each
 * vote is bound into a card with a banner, a D-day badge, a new marker, the reward name, the title
 * and the period. Tapping a card opens the vote detail screen with the vote id. Binding is
 * assigned in onCreateView, so it must run before onViewCreated starts the collection.
 */
package com.soldelor.celebchamp.ui.main.chart.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.databinding.FragmentChartDetailVoteListBinding
import com.soldelor.celebchamp.databinding.ItemVoteContentBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeMinStr
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeStr
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.ui.base.BaseFragment
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class ChartDetailVoteListFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; consistUI and the flow collector read it, so both must run after
     * inflation.
     */
    private lateinit var binding: FragmentChartDetailVoteListBinding
    private val chartDetailVoteViewModel: ChartDetailVoteViewModel by viewModels()

    companion object{
        const val BUNDLE_CELEB_ID = "BUNDLE_CELEB_ID"
        // Read by consistUI; without an arguments bundle the adapter gets null, and with a bundle
        // missing this key getBoolean yields false.
        const val BUNDLE_IS_CELEB_CHAMP_CHART = "BUNDLE_IS_CELEB_CHAMP_CHART"
    }

    /**
     * A null or empty list shows the empty layout and hides the list; a non-empty list gets a new
     * adapter on every success emission.
     */
    private fun consistUI(list: List<Vote>?) {
        if (!list.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            binding.recyclerContent.visibility = View.VISIBLE
            binding.recyclerContent.adapter = VoteListAdapter(list, arguments?.getBoolean(BUNDLE_IS_CELEB_CHAMP_CHART))
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerContent.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChartDetailVoteListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the fragment's lifecycleScope, so the collector keeps handling states until that
        // scope is cancelled.
        lifecycleScope.launch {
            chartDetailVoteViewModel.voteListStateFlow.collect { packing ->
                when (packing) {
                    is Packing.Progress -> {
                        // On Progress, showProgress is called with no argument; Suc and Fail call
                        // it with false.
                        showProgress()
                    }
                    is Packing.Suc -> {
                        showProgress(false)
                        consistUI(packing.data)
                    }
                    is Packing.Fail -> {
                        showProgress(false)
                        // The error dialog receives the possibly null host activity and the
                        // failure's throwable.
                        DialogUtil.commonErrorDlg(activity, packing.throwable)
                    }
                }
            }
        }
    }


    /**
     * isCelebChart has three cases: true, false or null, and null leaves out the path extra on
     * click.
     */
    inner class VoteListAdapter(private val list: List<Vote>, private val isCelebChart: Boolean?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only builds VoteContentViewHolder, so this branch handles every
            // row.
            when (holder) {
                is VoteContentViewHolder -> {
                    holder.bind(list[position])
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            val binding = ItemVoteContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return VoteContentViewHolder(binding)
        }

        inner class VoteContentViewHolder(private val itemBinding: ItemVoteContentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: Vote) {
                //배너
                GlideUtil.roundedRect(
                    itemBinding.root,
                    itemBinding.ivBanner,
                    data.thumbnailImgUrl,
                    12f
                )

                //디데이
                val sdf = SimpleDateFormat("yyyy.MM.dd")
                // Both times are in seconds so they can be passed to the day count together.
                val currentTime: Long = System.currentTimeMillis() / 1000
                // Formatting endAt to a date string and parsing it with the yyyy.MM.dd pattern
                // drops the time of day. A string that does not match the pattern makes parse
                // throw.
                val endTimeDate = sdf.parse(data.endAt.exCelebTimeToDateStr())
                val endTime: Long = endTimeDate.time / 1000
                // A result of 0 shows "D-Day" and 2 shows "D-2"; negative results and results
                // above 3 hide the badge.
                val minusDate =
                    DateUtil.countDaysBetweenTwoCalendar(currentTime, endTime)
                if (minusDate in 0..3) {
                    itemBinding.tvDday.visibility = View.VISIBLE
                    itemBinding.tvDday.text =
                        if (minusDate == 0) "D-Day" else "D-$minusDate"
                } else
                    itemBinding.tvDday.visibility = View.GONE

                //new
                if (DateUtil.isNew(data.startAt.exCelebTimeToDateTimeStr())) {
                    itemBinding.ivNew.visibility = View.VISIBLE
                } else {
                    itemBinding.ivNew.visibility = View.GONE
                }

                //리워드명
                itemBinding.tvRewardTitle.text = data.voteReward.name

                //제목
                itemBinding.tvTitle.text = data.title

                //기간
                itemBinding.tvPeriod.text =
                    "${data.startAt.exCelebTimeToDateTimeMinStr()} ~ ${data.endAt.exCelebTimeToDateTimeMinStr()}"

                // The click is registered on every bind, so it always captures the vote currently
                // bound to this row.
                itemBinding.layoutVoteContent.exSetOnSingleClickListener {
                    // If the fragment has no host activity, nothing is started.
                    activity?.let { activity ->
                        activity.startActivity(Intent(activity, VoteDetailActivity::class.java)
                            .apply {
                                // The vote id travels under the literal key "BUNDLE_ID".
                                this.putExtra("BUNDLE_ID", data.id)

                                // true sends "chart_detail", false sends "chart_affl_detail", and
                                // null sends no path extra.
                                if(isCelebChart != null) {
                                    this.putExtra("vote_detail_path", if (isCelebChart) {
                                        "chart_detail"
                                    } else {
                                        "chart_affl_detail"
                                    })
                                }
                            })
                    }
                }
            }
        }
    }
}
