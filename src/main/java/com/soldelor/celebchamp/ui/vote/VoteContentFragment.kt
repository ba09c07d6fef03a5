/*
 * Shows one paged list of votes chosen by the integer "idx" argument: ongoing or finished votes,
 * or the user's ongoing or finished history. onViewCreated maps the argument to a ViewType, builds
 * the adapter and calls setVoteContents. That method starts two jobs: one feeds PagingData from
 * the view model into the adapter, the other reads the adapter's load states to toggle the empty
 * view and progress bar and to open an error dialog once per new error. Each row shows a banner ad
 * at every third position in the vote tabs, kept alive until the row is recycled. Pull-to-refresh
 * clears the cached list and starts both jobs again.
 */
package com.soldelor.celebchamp.ui.vote

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentVoteContentBinding
import com.soldelor.celebchamp.databinding.ItemVoteContentBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeStr
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exCelebTimeToShortDateTimeSecStr
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.ui.base.MainSubTabFragment
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.AdBanner
import com.soldelor.celebchamp.widget.AdBannerLifecycleAware
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class VoteContentFragment : MainSubTabFragment() {

    private val voteContentViewModel: VoteContentViewModel by viewModels()

    private lateinit var adapter: VoteContentAdapter

    private var _binding: FragmentVoteContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Defaults to VOTE_ONGOING until onViewCreated reads the argument; the row holders read this
     * field as well.
     */
    private var viewType: ViewType = ViewType.VOTE_ONGOING

    /**
     * Both jobs are kept so setVoteContents can cancel them before starting new ones; without that
     * a refresh would leave a second collector feeding the same adapter.
     */
    private var votesJob: Job? = null
    private var loadStateJob: Job? = null
    /**
     * The last refresh and append states already seen, so an unchanged error state that is emitted
     * again does not open a second dialog.
     */
    private var shownRefreshError: LoadState? = null
    private var shownAppendError: LoadState? = null

    override fun onResume() {
        super.onResume()

        // Only the history tabs log a screen view here; the two vote tabs log from
        // analyticsProcessOnResume.
        when(viewType) {
            ViewType.VOTE_ONGOING -> {
                // analytics 쪽에서 여기서 작업함.
            }
            ViewType.VOTE_TERMINATE -> {
                // analytics 쪽에서 여기서 작업함.
            }
            ViewType.HISTORY_ONGOING -> {
                AnalyticsMgr.screenView(
                    screenName = "myevent_on",
                    className = this::class.java.simpleName,
                )
            }
            ViewType.HISTORY_TERMINATE -> {
                AnalyticsMgr.screenView(
                    screenName = "myevent_close",
                    className = this::class.java.simpleName,
                )
            }
        }
    }

    override fun analyticsProcessOnResume() {
        // A missing argument gives null and no event is logged; only idx 0 and 1 log, so the
        // history tabs (2 and 3) log nothing here.
        val idx = arguments?.getInt("idx", 0)

        if(idx != null && idx == 0) {
            AnalyticsMgr.run {
                screenView(
                    screenName = "vote_list_on",
                    className = this@VoteContentFragment::class.java.simpleName,
                )
                eventLog("votelist_view", "votelist_view_oc", "Open")
            }
        }
        else if(idx != null && idx == 1) {
            AnalyticsMgr.run {
                screenView(
                    screenName = "vote_list_close",
                    className = this@VoteContentFragment::class.java.simpleName,
                )
                eventLog("votelist_view", "votelist_view_oc", "Closed")
            }
        }
    }

    private fun checkAndPopupError(state: LoadState) {
        if (state is LoadState.Error) {
            // Loading and NotLoading states fall through silently; only an Error state opens the
            // common error dialog with its throwable.
            DialogUtil.commonErrorDlg(activity, state.error)
        }
    }

    // 투표 컨텐츠 설정하는 루틴
    private fun setVoteContents() {
        // Cancelling first makes a second call, as from pull-to-refresh, replace the running
        // collectors instead of adding to them.
        votesJob?.cancel()
        loadStateJob?.cancel()
        votesJob = lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts from the top of
            // this block each time it returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                when(viewType) {
                    ViewType.VOTE_ONGOING -> {
                        // The string is assigned before the flow is collected, so it is already
                        // set when collection begins; both vote types read the votes flow and
                        // differ only in this string.
                        voteContentViewModel.viewType = "ongoing"
                        // collectLatest cancels a pending submitData when a newer PagingData
                        // arrives, so only the latest generation is shown.
                        voteContentViewModel.votes.collectLatest {
                            adapter.submitData(it)
                        }
                    }
                    ViewType.VOTE_TERMINATE -> {
                        voteContentViewModel.viewType = "finished"
                        voteContentViewModel.votes.collectLatest {
                            adapter.submitData(it)
                        }
                    }
                    ViewType.HISTORY_ONGOING -> {
                        voteContentViewModel.viewType = "ongoing"
                        // The history types read historyVotes instead, again told apart only by
                        // the string set just above.
                        voteContentViewModel.historyVotes.collectLatest {
                            adapter.submitData(it)
                        }
                    }
                    ViewType.HISTORY_TERMINATE -> {
                        voteContentViewModel.viewType = "finished"
                        voteContentViewModel.historyVotes.collectLatest {
                            adapter.submitData(it)
                        }
                    }
                }
            }
        }

        loadStateJob = lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collect { loadState ->
                    if(loadState.source.refresh is LoadState.Loading) {
                        // A new refresh hides the empty view so it does not stay visible over
                        // items that are about to load.
                        binding.layoutEmpty.root.visibility = View.GONE
                    }
                    if(loadState.source.append.endOfPaginationReached) {
                        // The empty view appears only once paging has reached its end with zero
                        // items; a list still loading or with items keeps it hidden.
                        if(adapter.itemCount == 0) {
                            binding.layoutEmpty.root.visibility = View.VISIBLE
                        }
                    }
                    // Only append loading drives this spinner; a refresh does not show it.
                    binding.progress.visibility = if (loadState.source.append is LoadState.Loading)
                        View.VISIBLE else View.GONE
                    val refreshState = loadState.source.refresh
                    // Refresh and append are tracked separately, so an error in each can produce
                    // its own dialog. Example: refresh goes Loading, then Error(e); the Error
                    // differs from the stored Loading, so one dialog opens, and a later emission
                    // with an equal Error opens none.
                    if (refreshState != shownRefreshError) {
                        shownRefreshError = refreshState
                        checkAndPopupError(refreshState)
                    }
                    val appendState = loadState.source.append
                    if (appendState != shownAppendError) {
                        shownAppendError = appendState
                        checkAndPopupError(appendState)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVoteContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val idx = arguments?.getInt("idx", 0)
        // 1, 2 and 3 pick the other types; 0, a missing argument and any other number all fall
        // back to VOTE_ONGOING.
        viewType = when(idx) {
            1 -> ViewType.VOTE_TERMINATE
            2 -> ViewType.HISTORY_ONGOING
            3 -> ViewType.HISTORY_TERMINATE
            else -> ViewType.VOTE_ONGOING
        }

        // Both history tabs share one empty message and both vote tabs the other.
        binding.layoutEmpty.tvEmptyMsg.text = when(viewType) {
            ViewType.HISTORY_ONGOING, ViewType.HISTORY_TERMINATE -> {
                getString(R.string.vote_ongoing_no_contents)
            }
            else -> getString(R.string.vote_no_contents)
        }

        // The adapter gets the view lifecycle, not the fragment's, so row banners follow the view
        // and are detached when it goes away.
        adapter = VoteContentAdapter(viewType, viewLifecycleOwner.lifecycle)
        binding.recyclerVoteContent.adapter = adapter
        setVoteContents()

        binding.recyclerVoteContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 스크롤이 맨 위에 있을 때만 새로고침 활성화
                binding.swipeRefreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull indicator is dismissed at once; further loading progress comes from the
            // load-state collector.
            binding.swipeRefreshLayout.isRefreshing = false

            // 목록 클리어하고
            when(viewType) {
                ViewType.VOTE_ONGOING, ViewType.VOTE_TERMINATE -> {
                    voteContentViewModel.clearVotes()
                }
                ViewType.HISTORY_ONGOING, ViewType.HISTORY_TERMINATE -> {
                    voteContentViewModel.clearHistory()
                }
            }

            // 그리고 새로 다시 불러오기
            setVoteContents()
        }
    }

    enum class ViewType {
        VOTE_ONGOING,
        VOTE_TERMINATE,
        HISTORY_ONGOING,
        HISTORY_TERMINATE,
    }

    inner class VoteContentAdapter(
        private val voteContentViewType: ViewType,
        private val lifecycle: Lifecycle,
    ) : PagingDataAdapter<Vote, RecyclerView.ViewHolder>(AdapterDifferCallback) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem returns null for a placeholder position, in which case the row is left as it
            // was bound before.
            getItem(position)?.let { data ->
                if (holder is VoteContentViewHolder) {
                    holder.bind(data)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemVoteContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoteContentViewHolder(binding, voteContentViewType, lifecycle)
        }

        // 뷰가 화면에서 사라질 때 메모리 정리
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as VoteContentViewHolder).onViewRecycled()
            super.onViewRecycled(holder)
        }

        inner class VoteContentViewHolder(
            private val itemBinding: ItemVoteContentBinding,
            private val voteContentViewType: ViewType,
            private val lifecycle: Lifecycle,
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Null until this holder first shows an ad; it is reused on later binds and cleared
             * only in cleanupAdBanner.
             */
            private var lifecycleAwareBanner: AdBannerLifecycleAware? = null

            fun bind(data: Vote) {
                // Ads go on positions 2, 5, 8 and so on. Example: position 5 gives (5 - 2) % 3 =
                // 0, so the banner is shown; position 4 gives 2, so it is hidden, as are positions
                // 0 and 1 and every history row.
                val adPosition = bindingAdapterPosition

                // Show ad every 3 items for ongoing and finished votes
                if((voteContentViewType == ViewType.VOTE_ONGOING ||
                            voteContentViewType == ViewType.VOTE_TERMINATE) &&
                    adPosition != RecyclerView.NO_POSITION &&
                    adPosition >= 2 &&
                    (adPosition - 2) % 3 == 0) {
                    showAdBanner()
                }
                else {
                    hideAdBanner()
                }

                GlideUtil.roundedRect(itemBinding.root, itemBinding.ivBanner, data.thumbnailImgUrl, 12.0f)

                // This reads the fragment's viewType, not the holder's voteContentViewType;
                // finished tabs hide both the D-day label and the new badge.
                if(viewType == ViewType.VOTE_TERMINATE ||
                    viewType == ViewType.HISTORY_TERMINATE) {
                    itemBinding.tvDday.visibility = View.GONE
                    itemBinding.ivNew.visibility = View.GONE
                }
                else {
                    // d-day 카운트
                    val currentTimeInMillis = System.currentTimeMillis()
                    val voteEndDate = SimpleDateFormat("yyyy.MM.dd").parse(data.endAt.exCelebTimeToDateStr())
                    // The end time is cut to its date before counting, so the count is in whole
                    // days. Example: a count of 2 shows "D-2", 0 shows "D-Day", and 4 or more
                    // hides the label.
                    val countDays = DateUtil.countDaysBetweenTwoCalendar(currentTimeInMillis / 1000L, voteEndDate.time / 1000L)
                    if(countDays < 4) {
                        itemBinding.tvDday.visibility = View.VISIBLE
                        itemBinding.tvDday.text = if(countDays == 0) "D-Day" else "D-${countDays}"
                    }
                    else {
                        itemBinding.tvDday.visibility = View.GONE
                    }

                    // "new" 표시
                    val isNew = DateUtil.isNew(data.startAt.exCelebTimeToDateTimeStr())
                    if(isNew) {
                        itemBinding.ivNew.visibility = View.VISIBLE
                    }
                    else {
                        itemBinding.ivNew.visibility = View.GONE
                    }
                }

                itemBinding.tvRewardTitle.text = data.voteReward.name
                itemBinding.tvTitle.text = data.title
                // The period line joins the start and end times with " ~ " in the short
                // date-time-seconds form.
                itemBinding.tvPeriod.text = data.startAt.exCelebTimeToShortDateTimeSecStr() + " ~ " + data.endAt.exCelebTimeToShortDateTimeSecStr()

                itemBinding.layoutVoteContent.exSetOnSingleClickListener {
                    // activity is null once the fragment is detached, in which case the click does
                    // nothing; otherwise the vote id is passed under "BUNDLE_ID".
                    activity?.let {
                        val intent = Intent(it, VoteDetailActivity::class.java)
                        intent.putExtra("BUNDLE_ID", data.id)
                        it.startActivity(intent)
                    }
                }
            }

            private fun showAdBanner() {
                // A holder that already owns a banner just makes it visible again, so rebinding
                // does not create or load a second ad.
                if (lifecycleAwareBanner != null) {
                    itemBinding.adViewContainer.visibility = View.VISIBLE
                    return
                }
                val adBanner = AdBanner(itemBinding.root.context)
                // The banner is attached to the view lifecycle before loading, and the container
                // is emptied so it holds only this banner.
                lifecycleAwareBanner = AdBannerLifecycleAware(adBanner).apply {
                    attachToLifecycle(lifecycle)
                }
                itemBinding.adViewContainer.removeAllViews()
                itemBinding.adViewContainer.addView(adBanner)
                itemBinding.adViewContainer.visibility = View.VISIBLE
                adBanner.loadAd()
            }

            private fun hideAdBanner() {
                // Only hides the container; the banner stays attached until the row is recycled.
                itemBinding.adViewContainer.visibility = View.GONE
            }

            fun onViewRecycled() {
                // Detach lifecycle observer and destroy AdBanner
                cleanupAdBanner()
            }

            private fun cleanupAdBanner() {
                // Detaching before destroying keeps the lifecycle from calling into a destroyed
                // banner; the field is then cleared so the next ad row builds a fresh one.
                lifecycleAwareBanner?.apply {
                    detachFromLifecycle(this@VoteContentViewHolder.lifecycle)
                    destroyAdBanner()
                }
                lifecycleAwareBanner = null
                itemBinding.adViewContainer.removeAllViews()
            }
        }
    }

    companion object {
        private val AdapterDifferCallback = object : DiffUtil.ItemCallback<Vote>() {
            // Identity also includes whether the end time has passed, so a vote that expires
            // between loads counts as a different item and its row is rebound.
            override fun areItemsTheSame(oldItem: Vote, newItem: Vote): Boolean {
                // 이거는 두가지를 체크한다.
                // 1. 같은 항목인지 여부 체크.
                // 2. 추가로 만기여부셋팅하려고 한것임. 혹시라도 만기가 도래하면.
                return oldItem.id == newItem.id
                        && oldItem.endAt.exCelebTimeToMilli().exIsExpiredMilli() == newItem.endAt.exCelebTimeToMilli().exIsExpiredMilli()
            }

            // The expiry check is repeated here because equal Vote data would otherwise be seen as
            // unchanged even after its end time passed.
            override fun areContentsTheSame(oldItem: Vote, newItem: Vote): Boolean {
                // 이거는 두가지를 체크한다.
                // 1. 그 항목의 내용이 같은것인지 아닌지 여부를 체크.
                // 2. 추가로 만기여부셋팅하려고 한것임. 혹시라도 만기가 도래하면.
                return oldItem == newItem
                        && oldItem.endAt.exCelebTimeToMilli().exIsExpiredMilli() == newItem.endAt.exCelebTimeToMilli().exIsExpiredMilli()
            }
        }

        /**
         * The index is stored in the arguments bundle, which the fragment reads back in
         * onViewCreated and analyticsProcessOnResume.
         */
        fun newInstance(idx: Int) = VoteContentFragment().apply {
            val bundle = Bundle()
            bundle.putInt("idx", idx) // 0:vote-ongoing, 1:vote-terminated, 2:history-ongoing, 3:history-terminated
            arguments = bundle
        }
    }
}
