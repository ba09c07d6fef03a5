/*
 * Shows a paged list of comments for one item and lets the user post new comments. The item is
 * identified by the detail id and source view passed in the intent. onCreate reads the extras,
 * starts the total-count and report fetches, passes the parameters to the view model, and wires
 * the text limit and the register button. It then observes the view model's LiveData streams. The
 * list adapter and its paging collectors are created only when the report list arrives, so no
 * comments appear until that fetch succeeds. Every successful insert or delete goes through
 * refreshCommentList, which reloads the pages and the total.
 */
package com.soldelor.celebchamp.ui.vote

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityVoteCommentBinding
import com.soldelor.celebchamp.databinding.ItemVoteCommentBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommentNumText
import com.soldelor.celebchamp.ext.lengthWithEmoji
import com.soldelor.celebchamp.ext.subSequenceWithEmoji
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.comment.Report
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.widget.RecyclerViewDividerDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.view.LayoutInflater

class VoteCommentActivity : BaseActivity() {

    lateinit var binding: ActivityVoteCommentBinding

    override val isLegacyIMEHandling: Boolean = true
    
    internal val viewModel by viewModels<VoteCommentViewModel>()

    /**
     * Upper bound on comment length as counted by lengthWithEmoji; the watcher clips input at this
     * length, and the counter then shows this value.
     */
    private val MAX_LENGTH = 250
    private lateinit var detailId: String
    private lateinit var fromView : String
    /**
     * Set only from a successful reports response; it is handed to each new adapter and on to its
     * view holders.
     */
    private lateinit var reports: List<Report>
    /**
     * Handles to the two collectors of the current adapter, kept so they can be cancelled before a
     * newer adapter replaces it.
     */
    private var commentsJob: Job? = null
    private var loadStateJob: Job? = null
    /**
     * Last load states seen by the load-state collector. They are compared by reference so that
     * each error state shows one dialog, not one per emission.
     */
    private var shownRefreshState: LoadState? = null
    private var shownAppendState: LoadState? = null

    /**
     * Enables and styles the register button while there is text, keeps the length counter current
     * and clips input at MAX_LENGTH.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                if (editable.isNotEmpty()) {
                    binding.tvRegister.isEnabled = true
                    binding.tvRegister.setTextColor(getColor(R.color.primary_070))
                    binding.tvRegister.setTypeface(null, Typeface.BOLD)
                    // Once the emoji-aware length reaches MAX_LENGTH, the text is replaced with
                    // the result of subSequenceWithEmoji(MAX_LENGTH - 1) and the caret moves to
                    // its end. For example, a paste that brings the count to 260 is clipped in one
                    // pass.
                    if (editable.lengthWithEmoji() >= MAX_LENGTH) {
                        // setText below would fire afterTextChanged again, so the watcher is
                        // detached first and reattached after the edit to avoid re-entering
                        // itself.
                        binding.etComment.removeTextChangedListener(this)
                        val clipped = editable.subSequenceWithEmoji(MAX_LENGTH - 1)
                        if (clipped.isNotEmpty()) {
                            binding.etComment.setText(clipped)
                        }
                        binding.etComment.setSelection(binding.etComment.length())

                        binding.tvWarn.text = getString(R.string.comment_characters)
                        binding.tvWarn.visibility = View.VISIBLE
                        binding.etComment.addTextChangedListener(this)
                        binding.tvCommentLength.text = MAX_LENGTH.toString()
                        // Returning skips the counter update at the end, so the counter keeps
                        // showing MAX_LENGTH rather than the clipped length.
                        return
                    } else {
                        binding.tvWarn.visibility = View.INVISIBLE
                    }
                } else {
                    binding.tvRegister.isEnabled = false
                    binding.tvRegister.setTextColor(getColor(R.color.bluegray_030))
                    binding.tvRegister.setTypeface(null, Typeface.NORMAL)
                }
                // Reached for normal input and for empty input, which shows 0.
                binding.tvCommentLength.text = editable.lengthWithEmoji().toString()
            }
        }
    }

    /**
     * Shows the shared error dialog only for error states; Loading and NotLoading states are
     * ignored.
     */
    private fun checkAndPopupError(state: LoadState) {
        if (state is LoadState.Error) DialogUtil.commonErrorDlg(this, state.error)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoteCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            // String templates turn a missing extra into the text "null", so these fields are
            // always set whenever an intent exists.
            detailId = "${it.getStringExtra(BUNDLE_DETAIL_ID)}"
            fromView = "${it.getStringExtra(BUNDLE_FROM_VIEW)}"

            // Maps the source view to an analytics screen name. Unknown sources get null.
            screenName =
                when (fromView) {
                    VIEW_VOTE -> "vote_comment"
                    VIEW_CHART -> "chart_comment"
                    VIEW_EVENT -> "sidebar_event_comment"
                    VIEW_VIDEO -> "celchamptv_comment"
                    VIEW_NOTI -> "sidebar_notice_comment"
                    else -> null
                }

            // When the caller asks for focus, the input field takes focus at once and its
            // container is shown as activated, matching what the focus listener does later.
            val focus = it.getBooleanExtra(BUNDLE_FOCUS, false)
            if (focus) {
                binding.etComment.requestFocus()
                binding.layoutComment.isActivated = focus
            }

        }

        // The title starts with an empty count. The total observer fills it in once getTotalCount
        // succeeds.
        binding.viewPageTitle.initialize(String.format(getString(R.string.comment_title), ""), true)
        viewModel.getTotalCount()
        viewModel.getReports()
        // Chart comments are requested with the vote view type, so the vote and chart screens read
        // the same comment set for a detail id.
        viewModel.setPrams(if(fromView == VIEW_CHART) VIEW_VOTE else fromView, detailId)

        binding.layoutEmpty.tvEmptyMsg.text = getString(R.string.comment_none)

        // getDrawable(int) without a theme is the older Resources overload.
        binding.recyclerCommentContent.addItemDecoration(
            RecyclerViewDividerDecoration(
                resources.getDrawable(
                    R.drawable.vote_ic_detail_item_divider
                )
            )
        )
        // Keeps the input container's activated state in step with keyboard focus.
        binding.etComment.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.layoutComment.isActivated = hasFocus
        }
        binding.etComment.addTextChangedListener(watcher)


        binding.tvRegister.exSetOnSingleClickListener {
            // Whitespace is trimmed from both ends before sending. Input made only of spaces
            // clears the field and shows the blank warning instead of posting.
            val regex = binding.etComment.text?.trimStart()?.trimEnd()
            if (regex.isNullOrEmpty()) {
                binding.etComment.text?.clear()
                binding.tvWarn.apply {
                    visibility = View.VISIBLE
                    setText(R.string.comment_blank)
                }
            } else {
                // The trimmed text is written back into the field before insertComment, so the
                // field shows what is actually sent. This setText also runs the watcher.
                binding.etComment.setText(regex)
                binding.etComment.setSelection(regex.length)
                viewModel.insertComment(Comment(content = "$regex"))
            }
        }

        // Each observer follows the same Packing pattern: Progress shows the spinner, Suc hides it
        // and acts, Fail hides it and shows an error.
        viewModel.total.observe(this, { result ->
            when (result) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    showProgress(false)
                    (result.data as Comment?)?.let {
                        binding.viewPageTitle.initialize(String.format(getString(R.string.comment_title), it.totalCount.exToCommentNumText()), true)
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, result.throwable)
                }
            }
        })
        viewModel.insert.observe(this, { result ->
            when (result) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    showProgress(false)
                    binding.tvWarn.visibility = View.GONE
                    // After a successful post, the warning is hidden and the field cleared. The
                    // cleared field also disables the register button through the watcher.
                    binding.etComment.text?.clear()
                    refreshCommentList()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    // A server error code is read only for ServerException with HTTP status 409 or
                    // 400. Every other failure leaves errorCode null and falls through to the
                    // generic dialog.
                    var errorCode: String? = null

                    result.throwable.let {
                        if (it is ServerException) {
                            if (it.statusCode == 409 || it.statusCode == 400) {
                                errorCode = it.serverError?.code
                            }
                        }
                    }

                    // Known codes show an inline warning under the input, using the string
                    // resource named in each branch, instead of a dialog. Both C-CODE-0002 and
                    // C-CODE-0004 reuse the blank-comment text.
                    when(errorCode) {
                        "C-CODE-0003" -> {
                            binding.tvWarn.run {
                                text = getString(R.string.comment_characters)
                                visibility = View.VISIBLE
                            }
                        }
                        "C-CODE-0005" -> {
                            binding.tvWarn.run {
                                text = getString(R.string.comment_disable)
                                visibility = View.VISIBLE
                            }
                        }
                        "C-CODE-0006" -> {
                            binding.tvWarn.run {
                                text = getString(R.string.comment_word)
                                visibility = View.VISIBLE
                            }
                        }
                        "C-CODE-0002", "C-CODE-0004" -> {
                            binding.tvWarn.run {
                                text = getString(R.string.comment_blank)
                                visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            DialogUtil.commonErrorDlg(this, result.throwable)
                        }
                    }
                }
            }
        })

        viewModel.delete.observe(this, { result ->
            when (result) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    showProgress(false)
                    refreshCommentList()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, result.throwable)
                }
            }
        })

        viewModel.report.observe(this, { result ->
            when (result) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    showProgress(false)
                    // A successful report fetches the report list again. That response rebuilds
                    // the adapter and restarts the paging collectors.
                    viewModel.getReports()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, result.throwable)
                }
            }
        })

        viewModel.reports.observe(this, { result ->
            when (result) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    showProgress(false)
                    // Unchecked cast: the Suc payload of this stream is taken to be the report
                    // list.
                    reports = result.data as List<Report>

                    // Cancelling the old collectors first ensures that only one pair feeds the new
                    // adapter. Otherwise, stale jobs would keep submitting pages after a reports
                    // refresh.
                    commentsJob?.cancel()
                    loadStateJob?.cancel()
                    binding.recyclerCommentContent.adapter = VoteCommentAdapter(this, reports)

                    // repeatOnLifecycle stops collection below STARTED and restarts it on return.
                    // collectLatest drops an unfinished submitData when newer PagingData arrives.
                    commentsJob = lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            viewModel.comments.collectLatest {
                                (binding.recyclerCommentContent.adapter as? VoteCommentAdapter)?.submitData(it)
                            }
                        }
                    }
                    loadStateJob = lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            (binding.recyclerCommentContent.adapter as? VoteCommentAdapter)?.loadStateFlow?.collect {
                                // A fresh load hides the empty view. It is shown again only if the
                                // source reports end of pagination with no items in the adapter.
                                if (it.source.refresh is LoadState.Loading) {
                                    binding.layoutEmpty.root.visibility = View.GONE
                                }
                                if (it.source.append.endOfPaginationReached) {
                                    (binding.recyclerCommentContent.adapter as? VoteCommentAdapter)?.apply {
                                        if (this.itemCount == 0) {
                                            binding.layoutEmpty.root.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                // The inline progress bar follows only the append state, that is,
                                // loading the next page at the bottom of the list.
                                binding.progress.visibility =
                                    if (it.source.append is LoadState.Loading) View.VISIBLE else View.GONE
                                if (it.source.refresh !== shownRefreshState) checkAndPopupError(it.source.refresh)    // 리스트가 비어있는 상태에서 발생한 에러에 대한 대응
                                if (it.source.append !== shownAppendState) checkAndPopupError(it.source.append)     // 리스트가 끝까지 스크롤 됐을때 발생한 에러를 대응
                                // Saved after the checks so the next emission can detect whether
                                // either state object changed.
                                shownRefreshState = it.source.refresh
                                shownAppendState = it.source.append

                            }
                        }
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, result.throwable)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Logs a comment-screen view on every resume. Chart uses the vote event, video logs
        // nothing, and other values fall through silently.
        when (fromView) {
            VIEW_VOTE, VIEW_CHART -> AnalyticsMgr.voteCommentView(detailId)
            VIEW_EVENT -> AnalyticsMgr.eventCommentView(detailId)
            VIEW_VIDEO -> { }
            VIEW_NOTI -> AnalyticsMgr.notificationCommentView(detailId)
        }
    }

    /**
     * Reloads the paged list from the start, fetches the total again, then scrolls to the top 150
     * ms later so the scroll targets the refreshed content.
     */
    private fun refreshCommentList() {
        (binding.recyclerCommentContent.adapter as? VoteCommentAdapter)?.refresh()
        viewModel.getTotalCount()

        // Smooth scroll to position 0 after a short delay
        binding.recyclerCommentContent.postDelayed({
            binding.recyclerCommentContent.smoothScrollToPosition(0)
        }, 150)
    }


    /**
     * Inner class so it can be built from the reports observer; it passes the activity and report
     * list to every view holder it creates.
     */
    inner class VoteCommentAdapter(val act: AppCompatActivity, val reportList: List<Report>) :
        PagingDataAdapter<Comment, RecyclerView.ViewHolder>(AdapterDifferCallback) {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return VoteCommentViewHolder(act, reportList, ItemVoteCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem returns null for placeholders; those positions are left unbound, as are
            // holders of any other type.
            getItem(position)?.let { if(holder is VoteCommentViewHolder) holder.bind(it) }
        }
    }
    companion object {
        /**
         * Accepted values of the BUNDLE_FROM_VIEW extra; onCreate, setPrams and onResume branch on
         * them.
         */
        const val VIEW_VOTE     = "vote"
        const val VIEW_CHART    = "chart"
        const val VIEW_VIDEO    = "video"
        const val VIEW_EVENT    = "event"
        const val VIEW_NOTI     = "announcement"

        const val BUNDLE_FROM_VIEW = "BUNDLE_FROM_VIEW"
        const val BUNDLE_DETAIL_ID = "BUNDLE_DETAIL_ID"
        const val BUNDLE_FOCUS      = "BUNDLE_FOCUS"

        /**
         * Comments are the same item when their ids match, and unchanged when the whole objects
         * are equal, so an edited comment with the same id is rebound in place.
         */
        var AdapterDifferCallback = object : DiffUtil.ItemCallback<Comment>() {
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
