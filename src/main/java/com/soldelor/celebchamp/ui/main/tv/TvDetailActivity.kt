/*
 * Shows one TV video item passed in the launching intent: it fills in the title, hashtags, date
 * and counts, cues the video in an embedded YouTube player and lists the video's comments. Comment
 * data moves through VoteCommentViewModel observers in a fixed chain: reports load first, their
 * success stores the report list and requests the comment list, and the list is drawn only once
 * reports are set. Coming back from the comment screen, deleting and reporting all re-enter that
 * chain. Fullscreen state is shared between the player's fullscreen listener and the back-press
 * handler.
 */
package com.soldelor.celebchamp.ui.main.tv

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityTvDetailBinding
import com.soldelor.celebchamp.databinding.ItemVoteCommentBinding
import com.soldelor.celebchamp.ext.exMilliToDateStr
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommentNumText
import com.soldelor.celebchamp.ext.exYoutubeTimeToMilli
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.comment.Report
import com.soldelor.celebchamp.model.tv.TvItem
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.vote.VoteCommentActivity
import com.soldelor.celebchamp.ui.vote.VoteCommentViewHolder
import com.soldelor.celebchamp.ui.vote.VoteCommentViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.PageTitleView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class TvDetailActivity: BaseActivity() {

    private lateinit var binding: ActivityTvDetailBinding
    /**
     * Set and cleared only by the fullscreen listener, and read by the back callback so that a
     * back press does nothing while the player is fullscreen.
     */
    private var isFullscreen = false

    private val commentViewModel: VoteCommentViewModel by viewModels()
    /**
     * Null until the player calls onReady; it is assigned there and nowhere else.
     */
    var mYouTubePlayer: YouTubePlayer? = null
    /**
     * Assigned only by the reports observer. The comment list observer checks isInitialized, so a
     * comment list that arrives before the first successful reports load is not drawn.
     */
    private lateinit var reports: List<Report>

    /**
     * Glide target that sizes the ImageView before showing the bitmap: width matches the parent,
     * height wraps, and a constraint dimension ratio taken from the bitmap through GlideUtil keeps
     * the aspect.
     */
    private class ThumbnailTarget(private val ivThumbnail: ImageView): CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val glideParam = GlideUtil.getGlideParamFromExtra(resource)
            ivThumbnail.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                dimensionRatio = glideParam.glideRatio.string
            }
            ivThumbnail.setImageBitmap(resource)
        }

        // Glide expects a cleared bitmap to stop being referenced, so the placeholder replaces it
        // on the view.
        override fun onLoadCleared(placeholder: Drawable?) {
            ivThumbnail.setImageDrawable(placeholder)
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Any result, whatever its code, refreshes the total and the reports; the
     * reports success then reloads the comment list.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        commentViewModel.getTotalCount()
        commentViewModel.getReports()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTvDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        screenName = "celchamptv_detail"

        binding.viewPageTitle.initialize(R.string.tv_gnb_title, true)

        // If the extra is missing, neither the UI nor the player is set up, and only the page
        // title is shown.
        intent?.let {
            IntentCompat.getParcelableExtra(it, BUNDLE_ITEM, TvItem::class.java)?.let {
                initUI(it)
                initYoutubePlayer(it)
            }
        }

        // The screen stays in portrait; only the fullscreen listener switches to landscape and
        // back.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The callback is created enabled, so it takes every back press instead of the default
        // handling.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onDestroy() {
        // The player view is released before super so its resources are freed while the activity
        // still exists.
        binding.youtubePlayerView.release()
        super.onDestroy()
    }

    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While fullscreen the press is consumed and nothing happens; otherwise the activity
            // finishes.
            if(!isFullscreen) {
                finish()
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initYoutubePlayer(item: TvItem) {
        // IFrame parameters: controls(1) shows the player controls and fullscreen(1) offers the
        // fullscreen button that drives the listener below.
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()

        binding.youtubePlayerView.addFullscreenListener(object: FullscreenListener {
            // The player hands over its fullscreen view; it is moved into the full-screen
            // container, which is shown and focused, and the screen turns landscape.
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                isFullscreen = true

                binding.layoutFullScreenView.addView(fullscreenView)
                binding.layoutFullScreenView.visibility = View.VISIBLE
                binding.layoutFullScreenView.requestFocus()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                // Hide the status bar for a full-screen experience
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.insetsController?.hide(WindowInsets.Type.statusBars())
                } else {
                    // Before API 30 the window attributes are copied, the flag is ORed in, and the
                    // copy is assigned back, because the change only applies on assignment.
                    window.also {
                        val attributes = it.attributes
                        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                        it.attributes = attributes
                    }
                }
            }

            // Reverses entry step by step: empties and hides the container, returns to portrait
            // and shows the status bar again.
            override fun onExitFullscreen() {
                isFullscreen = false

                binding.layoutFullScreenView.removeAllViews()
                binding.layoutFullScreenView.visibility = View.GONE
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                // Show the status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.insetsController?.show(WindowInsets.Type.statusBars())
                } else {
                    window.also {
                        val attributes = it.attributes
                        // ANDing with the inverse clears only the fullscreen bit and leaves the
                        // other window flags unchanged.
                        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                        it.attributes = attributes
                    }
                }
            }
        })

        binding.youtubePlayerView.initialize(object: AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                mYouTubePlayer = youTubePlayer
                // cueVideo loads the video at 0 seconds without starting playback.
                youTubePlayer.cueVideo(item.id, 0f)
            }
        }, options)
    }

    private fun initUI(item: TvItem) {
        // Requires the snippet and its description to be present, because the !! assertion throws
        // on null.
        binding.tvHashTag.text = extractHashTag(item.snippet?.description!!)

        binding.tvContentTitle.text = item.snippet?.title
        // The publishedAt string is turned into milliseconds by one extension and then formatted
        // as a date string by another.
        binding.tvUpdateTime.text = item.snippet?.publishedAt!!.exYoutubeTimeToMilli().exMilliToDateStr()
        binding.tvViewCount.text = utilCvtCount(src = item.statistics.viewCount)
        binding.tvLikeCount.text = utilCvtCount(src = item.statistics.likeCount)


        // Scopes all later view-model calls to comments of type "video" for this item's id.
        commentViewModel.setPrams("video", item.id)
        commentViewModel.getTotalCount()

        binding.layoutBottomComment.layoutVoteCounting.visibility = View.GONE
        // The title is shown with an empty count until the total observer fills it in.
        binding.layoutBottomComment.tvCommentTextWithNum.text = String.format(getString(R.string.comment_title), "")

        val itemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.vote_ic_detail_item_divider)!!
        itemDecoration.setDrawable(drawable)
        binding.layoutBottomComment.recyclerCommentContent.addItemDecoration(itemDecoration)

        binding.layoutBottomComment.layoutEmpty.tvEmptyMsg.text = getString(R.string.comment_none)

        // This listener and the "view all" one open the comment screen with the same extras and
        // without input focus; the result comes back through activityLauncher.
        binding.layoutViewComment.exSetOnSingleClickListener {
            val intent = Intent(this, VoteCommentActivity::class.java)
            intent.putExtra("BUNDLE_FROM_VIEW", "video")
            intent.putExtra("BUNDLE_DETAIL_ID", item.id)
            intent.putExtra("BUNDLE_FOCUS", false)
            activityLauncher.launch(intent)
        }

        binding.layoutBottomComment.layoutViewAll.exSetOnSingleClickListener {
            val intent = Intent(this, VoteCommentActivity::class.java)
            intent.putExtra("BUNDLE_FROM_VIEW", "video")
            intent.putExtra("BUNDLE_DETAIL_ID", item.id)
            intent.putExtra("BUNDLE_FOCUS", false)
            activityLauncher.launch(intent)
        }

        // Same as above, but BUNDLE_FOCUS is true when opened from the comment button.
        binding.layoutBottomComment.layoutCommentButton.exSetOnSingleClickListener {
            val intent = Intent(this, VoteCommentActivity::class.java)
            intent.putExtra("BUNDLE_FROM_VIEW", "video")
            intent.putExtra("BUNDLE_DETAIL_ID", item.id)
            intent.putExtra("BUNDLE_FOCUS", true)
            activityLauncher.launch(intent)
        }

        // On success both count labels are updated from the same value; a null total leaves them
        // as they were.
        commentViewModel.total.observe(this) {
            when(it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    it.data?.totalCount?.let {
                        binding.tvCommentNum.text = it.exToCommentNumText()
                        binding.layoutBottomComment.tvCommentTextWithNum.text =
                            String.format(getString(R.string.comment_title), it.exToCommentNumText())
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)

                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        commentViewModel.commentList.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    (packing.data as List<Comment>).takeIf { ::reports.isInitialized }?.let { list ->
                        if (list.isEmpty()) {
                            binding.layoutBottomComment.layoutEmpty.root.visibility = View.VISIBLE
                            binding.layoutBottomComment.recyclerCommentContent.visibility = View.GONE
                        } else {
                            binding.layoutBottomComment.layoutEmpty.root.visibility = View.GONE
                            binding.layoutBottomComment.recyclerCommentContent.visibility = View.VISIBLE
                            binding.layoutBottomComment.recyclerCommentContent.adapter = TvCommentAdapter(list, reports)
                        }
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)

                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }

        // After a delete, the total and the reports are refreshed, and the reports success reloads
        // the list.
        commentViewModel.delete.observe(this) { packing ->
            when(packing) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    commentViewModel.getTotalCount()
                    commentViewModel.getReports()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }

        // After a report, only the reports are refreshed, which reloads the list; the total is
        // left alone.
        commentViewModel.report.observe(this) {
            when(it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    commentViewModel.getReports()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        commentViewModel.reports.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    // Storing the reports must come before getCommentList, since the list observer
                    // skips drawing while reports is uninitialized.
                    reports = packing.data as List<Report>
                    commentViewModel.getCommentList()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, packing.throwable)
                }
            }
        }

        // Starts the chain: reports, then comments.
        commentViewModel.getReports()
    }

    /**
     * Matches '#' followed by one or more characters that are neither '#' nor whitespace. For
     * example, "Hi #a #b#c d" gives "#a #b #c"; text with no tags gives an empty string.
     */
    private fun extractHashTag(text: String): String {
        val regex = "#([^#\\s]+)".toRegex()
        val matches = regex.findAll(text)
        return matches.map(MatchResult::value).joinToString(" ")
    }

    /**
     * Shows the message in a MsgDlg popup on this activity.
     */
    fun errorHandle(message: String) {
        MsgDlg.instance(message).exPopup(this)
    }

    /**
     * Inner so that each view holder can receive the activity, together with the reports list
     * shared by every row.
     */
    inner class TvCommentAdapter(private val comments: List<Comment>, private val reports: List<Report>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemVoteCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoteCommentViewHolder(this@TvDetailActivity, reports, binding)
        }

        override fun getItemCount() = comments.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only VoteCommentViewHolder is ever created, so this branch binds each row.
            when(holder) {
                is VoteCommentViewHolder -> holder.bind(comments[position])
            }
        }

    }

    companion object {
        const val BUNDLE_ITEM = "BUNDLE_ITEM"

        /**
         * Works on the number of characters, not on the numeric value, and uses Korean units: 천
         * (thousand), 만 (ten thousand), 억 (hundred million) and 조 (trillion). Digits are cut off,
         * not rounded. Strings of up to 3 characters, including empty ones, and strings longer
         * than 16 come back unchanged.
         */
        fun utilCvtCount(src: String): String {
            val divPoint = '.'
            val srcLen = src.length

            // Examples: "1234" gives "1.2천", "1034" gives "1천", "56789" gives "5.6만", "123456"
            // gives "12만", "123456789" gives "1.2억", and "1234567890" gives "12억".
            return when (srcLen) {
                in 0..3 -> src
                // For lengths 4, 5, 9 and 13 the first digit is kept, and the second digit is
                // added after a point unless it is '0'. Lengths 6–8, 10–12 and 14–16 drop the last
                // 4, 8 or 12 characters instead.
                4 -> {
                    val list = ArrayList<Char>()
                    list.add(src[0])
                    if(src[1] != '0') {
                        list.add(divPoint)
                        list.add(src[1])
                    }
                    list.add('천')

                    list.joinToString("")
                }
                5 -> {
                    val list = ArrayList<Char>()
                    list.add(src[0])
                    if(src[1] != '0') {
                        list.add(divPoint)
                        list.add(src[1])
                    }
                    list.add('만')

                    list.joinToString("")
                }
                in 6..8 -> "${src.substring(0, src.length - 4)}만"
                9 -> {
                    val list = ArrayList<Char>()
                    list.add(src[0])
                    if(src[1] != '0') {
                        list.add(divPoint)
                        list.add(src[1])
                    }
                    list.add('억')

                    list.joinToString("")
                }
                in 10..12 -> "${src.substring(0, src.length - 8)}억"
                13 -> {
                    val list = ArrayList<Char>()
                    list.add(src[0])
                    if(src[1] != '0') {
                        list.add(divPoint)
                        list.add(src[1])
                    }
                    list.add('조')

                    list.joinToString("")
                }
                in 14..16 -> "${src.substring(0, src.length - 12)}조"
                else -> src
            }
        }

        /**
         * Uses the "maxres" thumbnail when that key is present and the "default" one otherwise.
         * The bitmap is loaded through GlideUtil's header URL into a ThumbnailTarget, and
         * Glide.with(rootView) ties the request to that view's lifecycle.
         */
        fun utilThumbnailProcess(rootView: View, ivImage: ImageView, snippet: TvItem.Snippet) {
            val thumbnailUrl = if(snippet.thumbnails.containsKey("maxres")) {
                snippet.thumbnails["maxres"]?.url
            } else {
                snippet.thumbnails["default"]?.url
            }
            Glide.with(rootView).asBitmap()
                .load(GlideUtil.createGlideUrlWithHeader(thumbnailUrl))
                .into(ThumbnailTarget(ivImage))
        }

    }
}
