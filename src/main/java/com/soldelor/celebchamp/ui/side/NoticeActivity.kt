/*
 * Shows a paged list of notices that comes from NoticeViewModel.notices and is fed into
 * NoticeAdapter. A second collector watches the adapter's load states. It toggles the
 * empty-message layout and the bottom progress view, and raises error dialogs. Both collectors
 * read the adapter back from the RecyclerView, so it must be attached before they start. Tapping a
 * row opens a web screen for that notice's id and logs an analytics event. shownErrors persists
 * across load-state emissions, so each distinct Throwable produces at most one dialog for this
 * activity instance.
 */
package com.soldelor.celebchamp.ui.side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityNoticeBinding
import com.soldelor.celebchamp.databinding.ItemNoticeBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateStr
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.side.Notice
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.common.ToastUIWebActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.widget.RecyclerViewColorDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NoticeActivity : BaseActivity() {

    override var screenName: String? = "sidebar_notice_list"

    internal val viewModel: NoticeViewModel by viewModels()

    private lateinit var binding: ActivityNoticeBinding

    /**
     * Throwables already shown as dialogs. Membership uses the Throwable's equality, so an error
     * that is re-emitted in later load states is not shown again.
     */
    private val shownErrors = mutableSetOf<Throwable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize(R.string.notification_gnd_title, true)

        val colorDecor = RecyclerViewColorDecoration(1f.exDpToPx(), 20f.exDpToPx(), 5f.exDpToPx(), getColor(R.color.gray_020))
        binding.recyclerContent.addItemDecoration(colorDecor)

        binding.layoutEmpty.tvEmptyMsg.text = getString(R.string.event_notification_no_contents)

        // Must be set before the two collectors below run, because both cast
        // recyclerContent.adapter to NoticeAdapter.
        binding.recyclerContent.adapter = NoticeAdapter()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a pending submitData when newer PagingData arrives, and
                // repeatOnLifecycle stops collecting below STARTED and restarts on return.
                viewModel.notices.collectLatest { notices ->
                    (binding.recyclerContent.adapter as NoticeAdapter).submitData(notices)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (binding.recyclerContent.adapter as NoticeAdapter).loadStateFlow.collect { loadStates ->
                    val refreshing = loadStates.source.refresh is LoadState.Loading
                    // Hides the empty message at the start of each refresh so a previous empty
                    // result does not stay over newly loading rows.
                    if (refreshing) {
                        binding.layoutEmpty.root.visibility = View.GONE
                    }

                    // Empty only when the source reports no further pages to append and the
                    // adapter holds zero items; with items present or more pages pending, the
                    // empty layout's visibility is left unchanged.
                    val isEmpty = loadStates.source.append.endOfPaginationReached && (binding.recyclerContent.adapter as NoticeAdapter).itemCount == 0
                    if (isEmpty) {
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                    }

                    // The spinner tracks append loads only, so it stays hidden during the initial
                    // refresh.
                    binding.progress.visibility = if (loadStates.source.append is LoadState.Loading) View.VISIBLE else View.GONE

                    // Both states are checked on every emission; distinct errors from refresh and
                    // append can each raise their own dialog.
                    checkAndPopupError(loadStates.source.refresh)
                    checkAndPopupError(loadStates.source.append)
                }
            }
        }
    }

    inner class NoticeAdapter : PagingDataAdapter<Notice, RecyclerView.ViewHolder>(AdapterDifferCallback) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem returns null for placeholder positions, and those rows are left unbound.
            getItem(position)?.run {
                when (holder) {
                    is NoticeViewHolder -> holder.bind(this)
                    else -> Unit
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NoticeViewHolder(ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class NoticeViewHolder(private val itemBinding: ItemNoticeBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: Notice) {
                itemBinding.tvText.text = data.title
                itemBinding.tvDate.text = data.startedAt.exCelebTimeToDateStr()

                // Reassigned on each bind so a recycled row opens the notice it currently shows,
                // not an earlier one.
                itemBinding.root.exSetOnSingleClickListener { clickAction(data) }
            }
        }
    }

    private fun clickAction(notice: Notice) {
        ToastUIWebActivity.openWeb(this, "KIND_NOTICE", notice.id)

        AnalyticsMgr.notificationDetailView(notice.id)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from a notice detail screen, so the list view
        // is logged repeatedly.
        AnalyticsMgr.notificationListView()
    }

    private fun checkAndPopupError(loadState: LoadState) {
        // add returns false for an error already in shownErrors, which skips the dialog.
        if (loadState is LoadState.Error && shownErrors.add(loadState.error)) {
            DialogUtil.commonErrorDlg(this, loadState.error)
        }
    }

    companion object {
        private val AdapterDifferCallback = object : DiffUtil.ItemCallback<Notice>() {
            override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean {
                // Rows are matched by id; areContentsTheSame then decides via Notice equality
                // whether a matched row is rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean {
                return oldItem == newItem
            }
        }
    }
}
