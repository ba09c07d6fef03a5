/*
 * Shows a paged list of events in a RecyclerView, where tapping a row opens that event's detail in
 * a web screen and logs an analytics view. onCreate connects the adapter to the view model's
 * events flow. Separately, it watches the adapter's load states to toggle the empty message, the
 * bottom progress indicator and error dialogs. Both collectors run only while the screen is at
 * least started. The two remembered LoadState fields keep any one error state from popping up more
 * than once.
 */
package com.soldelor.celebchamp.ui.side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityEventBinding
import com.soldelor.celebchamp.databinding.ItemEventBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.side.Event
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.common.ToastUIWebActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.PageTitleView
import com.soldelor.celebchamp.widget.RecyclerViewDecoration

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventActivity : BaseActivity() {

    companion object {
        /**
         * Rows count as the same item when their ids match. A row is rebound whenever the whole
         * Event no longer compares equal, so a changed title or date redraws it.
         */
        private val AdapterDifferCallback = object : DiffUtil.ItemCallback<Event>() {
            override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean =
                oldItem == newItem
        }
    }

    internal lateinit var binding: ActivityEventBinding

    internal val viewModel: EventViewModel by viewModels()


    override var screenName: String? = "sidebar_event_list"

    /**
     * Refresh and append states already handled. They are compared by reference, so a re-emission
     * of the same state object does not show its error again, even after the screen stops and
     * restarts and the load state flow replays.
     */
    private var shownRefreshState: LoadState? = null
    private var shownAppendState: LoadState? = null


    /**
     * Shared by the banner and the bottom layout of each row, so both targets open the same page
     * and log the same event.
     */
    private fun clickAction(event: Event) {
        ToastUIWebActivity.openWeb(
            this,
            "KIND_EVENT",
            event.id,
            event
        )
        AnalyticsMgr.eventDetailView(event.id)
    }

    inner class EventAdapter : PagingDataAdapter<Event, RecyclerView.ViewHolder>(
        AdapterDifferCallback) {
        inner class IdolViewHolder(private val itemBinding: ItemEventBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: Event) {
                // This specific event shows a bundled sample image instead of its thumbnail
                if(data.id == "01G3CY9MFJJ4E7YM9AB41Q2E6Z") {
                    GlideUtil.roundedRect(
                        itemBinding.root,
                        itemBinding.ivBanner,
                        getString(R.string.guideSampleImage),
                        12f
                    )
                } else {
                    GlideUtil.roundedRect(
                        itemBinding.root,
                        itemBinding.ivBanner,
                        data.thumbnail,
                        12f
                    )
                }

                // Closed or ongoing is chosen from finishedAt alone. startedAt appears only in the
                // period text, so an event that has not started yet is shown as ongoing.
                if(data.finishedAt.exCelebTimeToMilli().exIsExpiredMilli()) {
                    itemBinding.tvStatus.text = getString(R.string.event_close)
                    itemBinding.tvStatus.setTextColor(getColor(R.color.primary_085))
                } else {
                    itemBinding.tvStatus.text = getString(R.string.event_ongoing)
                    itemBinding.tvStatus.setTextColor(getColor(R.color.primary_050))
                }

                itemBinding.tvTitle.text = data.title
                // Renders as "start ~ finish", with both ends formatted by the same extension.
                itemBinding.tvPeriod.text = "${data.startedAt.exCelebTimeToDateStr()} ~ ${data.finishedAt.exCelebTimeToDateStr()}"

                itemBinding.ivBanner.exSetOnSingleClickListener { clickAction(data) }
                itemBinding.layoutBottom.exSetOnSingleClickListener { clickAction(data) }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem returns null for a placeholder position. Such a row is not rebound and keeps
            // whatever it showed before.
            getItem(position)?.let {
                when (holder) {
                    is IdolViewHolder -> holder.bind(it)
                    else -> {}
                }
            }
        }

        /**
         * viewType is ignored because every row uses the same layout and holder.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return IdolViewHolder(
                ItemEventBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPageTitle.initialize(R.string.event_gnd_title, true)

        binding.recyclerContent.addItemDecoration(
            RecyclerViewDecoration(getResources().getDimensionPixelSize(R.dimen.list_item_interval))
        )

        binding.layoutEmpty.tvEmptyMsg.text = getString(R.string.event_notification_no_contents)
        binding.recyclerContent.adapter = EventAdapter()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a pending submitData when a newer PagingData arrives, so
                // only the latest generation reaches the adapter.
                viewModel.events.collectLatest {
                    (binding.recyclerContent.adapter as EventAdapter).submitData(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (binding.recyclerContent.adapter as EventAdapter).loadStateFlow.collect {
                    // Hide the empty message while a refresh runs, so it does not stay over
                    // content that is being reloaded.
                    if (it.source.refresh is LoadState.Loading) {
                        binding.layoutEmpty.root.visibility = View.GONE
                    }

                    // The empty message appears only once paging reports its end and the adapter
                    // holds no items, e.g. append at end of pagination with itemCount 0.
                    if (it.source.append.endOfPaginationReached) {
                        if ((binding.recyclerContent.adapter as EventAdapter).itemCount == 0) {
                            binding.layoutEmpty.root.visibility = View.VISIBLE
                        }
                    }

                    // Only appends drive the progress view, so a refresh in progress shows no
                    // spinner here.
                    binding.progress.isVisible = it.source.append is LoadState.Loading
                    // Both states are checked before the fields are overwritten, so each
                    // comparison uses the values from the previous emission.
                    if (it.source.refresh !== shownRefreshState) checkAndPopupError(it.source.refresh)
                    if (it.source.append !== shownAppendState) checkAndPopupError(it.source.append)
                    shownRefreshState = it.source.refresh
                    shownAppendState = it.source.append
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        AnalyticsMgr.eventListView()
    }

    /**
     * Only LoadState.Error opens a dialog. Loading and NotLoading states pass through without
     * effect.
     */
    internal fun checkAndPopupError(loadState: LoadState) {
        if (loadState is LoadState.Error) {
            DialogUtil.commonErrorDlg(this, loadState.error)
        }
    }
}
