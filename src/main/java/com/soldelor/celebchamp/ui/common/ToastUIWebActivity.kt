/*
 * Shows an event or notice detail page by loading a markdown viewer page into a WebView, with a
 * comment counter and, for events, a share button. openWeb packs the kind, id and an optional
 * Event into an Intent. onCreate reads them back, picks the title, the share visibility, the
 * comment parameters and which detail request to start, and then observes three LiveData streams.
 * A successful detail response passes its content to loadAndSetData. Returning from the comment
 * screen reloads the comment total.
 */
package com.soldelor.celebchamp.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityWebBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommentNumText
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.misc.CustomWebViewClient
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.side.Event
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.vote.VoteCommentActivity
import com.soldelor.celebchamp.ui.vote.VoteCommentViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.WebViewUtil

class ToastUIWebActivity : BaseActivity() {

    private lateinit var binding: ActivityWebBinding
    /**
     * Read once when the activity is constructed; every kind loads this same URL, and the
     * page-specific content goes to CustomWebViewClient instead.
     */
    private val baseUrl = ConfigMgr.config.markDownViewerUrl

    private val viewModel: ToastUIWebViewModel by viewModels()
    private val commentViewModel: VoteCommentViewModel by viewModels()
    /**
     * Starts from the intent extra and is replaced by a trimmed copy when an ACTIVE event detail
     * arrives; while it is null, the share button shows an error toast.
     */
    private var mEvent: Event? = null

    companion object {
        private const val BUNDLE_KIND = "BUNDLE_KIND"
        const val KIND_EVENT = "KIND_EVENT"
        const val KIND_NOTICE = "KIND_NOTICE"
        private const val BUNDLE_ID = "BUNDLE_ID"
        private const val BUNDLE_EVENT = "BUNDLE_EVENT"


        /**
         * kind is expected to be KIND_EVENT or KIND_NOTICE; any other value leaves the title unset
         * and starts no detail request. The Event extra is only added when it is non-null.
         */
        fun openWeb(parentAct: Activity, kind: String, id: String, event: Event? = null) {
            val intent = Intent(parentAct, ToastUIWebActivity::class.java)
            intent.putExtra(BUNDLE_KIND, kind)
            intent.putExtra(BUNDLE_ID, id)
            event?.let {
                intent.putExtra(BUNDLE_EVENT, it)
            }
            parentAct.startActivity(intent)
        }
    }

    /**
     * Steps back through the WebView's own history first and only leaves the activity when there
     * is nothing to go back to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WebViewUtil.setWebSetting(binding.webView.settings)

        intent?.let {
            // Missing extras become empty strings, so an unknown kind falls through both branches
            // below.
            val kind = it.getStringExtra(BUNDLE_KIND) ?: ""
            val detailID = it.getStringExtra(BUNDLE_ID) ?: ""
            mEvent = IntentCompat.getParcelableExtra(it, BUNDLE_EVENT, Event::class.java)
            commentViewModel.getTotalCount()

            if (kind == KIND_EVENT) {
                binding.viewPageTitle.initialize(R.string.event_gnd_title, true)
                binding.layoutViewShare.visibility = View.VISIBLE
                // The type string given here matches the fromView value sent to
                // VoteCommentActivity, so the count and the comment list refer to the same target.
                commentViewModel.setPrams("event", detailID)
                viewModel.getEventDetail(detailID)

                screenName = "sidebar_event_view"
            } else if (kind == KIND_NOTICE) {
                binding.viewPageTitle.initialize(R.string.notification_gnd_title, true)
                commentViewModel.setPrams("announcement", detailID)
                binding.layoutViewShare.visibility = View.GONE
                viewModel.getNoticeDetail(detailID)

                screenName = "sidebar_notice_veiw"
            }

            binding.layoutViewShare.exSetOnSingleClickListener {
                mEvent?.let { event ->
                    ShareMgr.shareEvent(this, event)
                } ?: run { ToastEx.show(R.string.error_not_define) }
            }

            binding.layoutViewComment.exSetOnSingleClickListener {
                // Every kind other than KIND_EVENT maps to announcement here, even an unrecognised
                // one.
                val fromView = if (kind == KIND_EVENT) "event" else "announcement"
                activityLauncher.launch(Intent(this, VoteCommentActivity::class.java).apply {
                    putExtra("BUNDLE_FROM_VIEW", fromView)
                    putExtra("BUNDLE_DETAIL_ID", detailID)
                    putExtra("BUNDLE_FOCUS", false)
                })
            }

            viewModel.eventDetail.observe(this) { packing ->
                when (packing) {
                    is Packing.Progress -> {
                        showProgress()
                    }
                    is Packing.Suc -> {
                        showProgress(false)
                        packing.data?.let { event ->
                            if (event.status == "ACTIVE") {
                                // Only these five fields are copied into the Event used for
                                // sharing.
                                mEvent = Event(
                                    id = event.id,
                                    title = event.title,
                                    thumbnail = event.thumbnail,
                                    startedAt = event.startedAt,
                                    finishedAt = event.finishedAt,
                                )
                                loadAndSetData(event.content)
                            } else {
                                DialogUtil.commonErrorDlg(this, RuntimeException())
                            }
                        }
                    }
                    is Packing.Fail -> {
                        showProgress(false)
                        DialogUtil.commonErrorDlg(this, packing.throwable)
                    }
                }
            }

            viewModel.noticeDetail.observe(this) { packing ->
                when (packing) {
                    is Packing.Progress -> {
                        showProgress()
                    }
                    is Packing.Suc -> {
                        showProgress(false)
                        val notice = packing.data
                        // Null content makes loadAndSetData do nothing, which leaves the WebView
                        // blank.
                        loadAndSetData(notice?.content)
                    }
                    is Packing.Fail -> {
                        showProgress(false)

                        DialogUtil.commonErrorDlg(this, packing.throwable)
                    }
                }
            }

            // All three observers share one progress indicator, so any success or failure hides it
            // even while another request is still running.
            commentViewModel.total.observe(this) { packing->
                Logger.log("viewModel observe :${packing}")
                when(packing) {
                    is Packing.Progress -> {
                        showProgress()
                    }
                    is Packing.Suc -> {
                        showProgress(false)
                        val total = packing.data
                        // A null totalCount keeps whatever count text was shown before.
                        total?.totalCount?.let {
                            binding.tvCommentNum.text = it.exToCommentNumText()
                        }
                    }
                    is Packing.Fail -> {
                        showProgress(false)
                        DialogUtil.commonErrorDlg(this, packing.throwable)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts. Every result, including a cancel, refetches the comment total.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        commentViewModel.getTotalCount()
    }

    /**
     * Returns null without touching the WebView when content is null. The client is installed
     * before loadUrl so that it handles this load, and it receives the kind extra, which may be
     * null.
     */
    private fun loadAndSetData(content: String?) = content?.let {
        binding.webView.webViewClient = CustomWebViewClient(this, binding.webView, it, intent.getStringExtra(BUNDLE_KIND))
        binding.webView.loadUrl(baseUrl)
    }
}
