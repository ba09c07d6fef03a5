package com.soldelor.celebchamp.ui.main.chart

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.runWhenReady
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.ui.vote.VoteCommentActivity
import com.soldelor.celebchamp.util.GlideUtil
import kotlin.math.abs

/**
 * 차트탭
 */
class MainChartFragment : MainTabFragment(), LinkProcess {

    companion object {
        private fun makeYearMonthFormat(year: Int, month: Int): String {
            var str = ""
            val yearStr = year.toString()
            val monthStr = month.toString()
            // Only the month is zero-padded to two digits: month 3 becomes "03" and month 11 stays
            // "11". The year is used as given, with "-" between the two.
            str += yearStr + "-" + (if(monthStr.length == 1) "0$monthStr" else monthStr)
            return str
        }

        fun newInstance() = MainChartFragment()
    }

    /**
     * View Binding
     */
    private lateinit var binding: FragmentMainChartBinding

    private var myCeleb: List<Celeb>? = null

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed. Only RESULT_OK refreshes the comment count, and it uses the vote id of the
     * sector active when the result returns.
     */
    private val activityLauncherForComment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 댓글 정보 업데이트
                updateCommentText(getActiveSector()?.vote?.id)
            }
        }

    @Suppress("UNUSED_PARAMETER")
    private fun onCommentsClicked(v: View) {
        // Returns silently if there is no active sector or its vote has no id. Analytics and
        // launch happen only while attached to an activity.
        val vote = getActiveSector() ?: return
        val detailId = vote.vote?.id ?: return
        activity?.let { act ->
            AnalyticsMgr.eventLog("chart_comments_view")
            activityLauncherForComment.launch(Intent(act, VoteCommentActivity::class.java).apply {
                putExtra("BUNDLE_FROM_VIEW", "chart")
                putExtra("BUNDLE_DETAIL_ID", detailId)
                putExtra("BUNDLE_FOCUS", false)
            })
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onScrollToTopClicked(v: View) {
        binding.appbar.setExpanded(true, true)
        binding.recyclerContent.scrollToPosition(0)
    }

    /**
     * 변수초기화
     */
    private var mChartDetail: ChartDetail? = null
    private var mChartVoteCandidate: ChartVoteResult.ChartVoteCandidate? = null
    private var mListVoteCandidate: List<VoteCandidate>? = null

    private var topHeight = 0
    private var layoutBottomShow = false
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // topHeight is captured once, from the first callback after the toolbar has a nonzero
        // height.
        if (topHeight == 0 && binding.collapsingToolbarLayout.height > 0) {
            topHeight = binding.collapsingToolbarLayout.height
            Logger.log("kknd22 topHeight - $topHeight")
        }

        // Until topHeight is measured, nothing changes. With 0, the check below would always show
        // the bottom layout.
        if (topHeight <= 0) return

        // verticalOffset is 0 when fully expanded and grows negative while collapsing. With
        // topHeight 600, an offset of -600 or beyond shows the bottom layout.
        val offset = abs(verticalOffset)
        val show = topHeight <= offset
        showHideBottom(show)
    }

    private fun setTextViewDrawableColor(textView: TextView, @ColorRes color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private fun showHideBottom(show: Boolean) {
        if (show) {
            // The flag ensures an animation starts only on a state change, although this runs on
            // every offset callback.
            if (!layoutBottomShow) {
                layoutBottomShow = true
                Logger.log("kknd88 showHideBottom - show")
                binding.layoutBottom.animate().translationY(0f.exDpToPx()).setDuration(100)
            }
        } else {
            if (layoutBottomShow) {
                layoutBottomShow = false
                Logger.log("kknd88 showHideBottom -     hide")
                // Hiding slides the layout 150dp down, and showing returns it to 0.
                binding.layoutBottom.animate().translationY(150f.exDpToPx()).setDuration(100)
            }
        }
    }

    private var lateLinkParamCandidateId: String? = null

    private fun updateAll() {
        myCeleb = MyCelebMgr.myCeleb
        if (!myCeleb.isNullOrEmpty()) {
            depth2UpdateGroupChart()
        } else {
            depth1UpdateMyCeleb()
        }
    }

    private fun updateCandidateListUI() {
        // Candidate lists exist only for finished or ongoing charts.
        if (!isFinished() && !isOngoing()) return

        /**
         * top profile 정보 및 경품표시 수정
         */
        updateProfileFinishedReward(mListVoteCandidate, mChartVoteCandidate)

        /**
         * 차트리스트 갱신
         */
        val candidatesData = if (mListVoteCandidate.isNullOrEmpty()) {
            emptyList()
        } else {
            mListVoteCandidate!!
        }

        val items = processData(candidatesData, myCeleb)

        // Open a pending linked candidate once the list is ready
        binding.recyclerContent.runWhenReady {
            lateLinkParamCandidateId?.let { candidateId ->
                candidatesData.find { it.id == candidateId }?.let { candidate ->
                    clickBottomMyCelebAction(candidate, true)
                }
                // The pending id is cleared whether or not a matching candidate is found, so a
                // link is acted on at most once.
                lateLinkParamCandidateId = null
            }
        }
        // Chart list update
        binding.recyclerContent.adapter = ChartAdapter(items, isOngoing())

        /**
         * Bottom my Celeb 갱신
         */
        val cands = myCeleb?.map { celeb ->
            mListVoteCandidate?.firstOrNull { celeb.id == it.celeb?.id }
        }?.filterNotNull()
        // Keeps the order of myCeleb and drops celebs with no candidate in this vote.
        if (!cands.isNullOrEmpty()) {
            binding.recyclerBottomMyCeleb.visibility = View.VISIBLE
            binding.recyclerBottomMyCeleb.adapter = BottomMyCelebAdapter(cands)
        } else {
            binding.recyclerBottomMyCeleb.visibility = View.GONE
        }
    }

    private fun updateChartDetailUI() {
        // Every region is hidden first, and each status branch below shows only its own views.
        hideTopContentRegion()
        hideSectorsContentRegion()
        hideBottomContentRegion()
        // A null chart shows the preparing UI and stops the timer. The let block below then does
        // nothing.
        if (mChartDetail == null) {
            preparingUI(null)
            chartOngoingRemainTimeTimerStop()
        }
        mChartDetail?.let { chart ->
            val id = chart.id
            if (!isPreparing()) {
                binding.layoutTopLink.visibility = View.VISIBLE
                if (isCelebChart()) {
                    binding.ivTopLinkIcon.setImageResource(R.drawable.chart_ic_top_link_trophy_16)
                } else{
                    binding.ivTopLinkIcon.setImageResource(R.drawable.chart_ic_top_link_earch_16)
                }
                // Default dimming, raised to 0.7 when the chart is finished.
                binding.ivOpacityLayer.alpha = .3f
                GlideUtil.normal(this, binding.ivTopImage, chart.imgUrl)

                if(chart.linkText == null) {
                    binding.tvTopLink.text = this.getString(R.string.celebchart_stats_winners)
                } else {
                    binding.tvTopLink.text = chart.linkText
                }
            }

            binding.tvRefresh.visibility = View.VISIBLE
            binding.tvFinish.visibility = View.GONE

            if (isAggregating()) {
                Logger.log("chart-debug - STATUS : isAggregating ==========")
                binding.layoutTopAggregating.visibility = View.VISIBLE
                binding.tvTopAggregatingDesc.text = getActiveGroupChart()?.name
                // The timer is stopped for every status except ongoing.
                chartOngoingRemainTimeTimerStop()
                binding.layoutBottomAggregating.visibility = View.VISIBLE
                // Actions are disabled while results are being aggregated, and the comment text is
                // cleared.
                binding.ivFanRanking.isEnabled = false
                binding.ivShare.isEnabled = false
                binding.ivCertificate.isEnabled = false
                updateCommentText(null)
            } else if (isFinished()) {
                Logger.log("chart-debug - STATUS : isFinished ==========")
                binding.ivOpacityLayer.alpha = .7f
                chartOngoingRemainTimeTimerStop()
                binding.tvRefresh.visibility = View.GONE
                binding.tvFinish.visibility = View.VISIBLE

                // 기존 데이터를 지우고 다시 업데이트
                binding.recyclerContent.adapter = ChartAdapter(listOf(), false)
                // recycler content 가 보이기 시작
                binding.recyclerContent.visibility = View.VISIBLE
                depth5UpdateSectors(id)
            } else if (isOngoing()) {
                Logger.log("chart-debug - STATUS : isOngoing ==========")
                binding.layoutTopOngoing.visibility = View.VISIBLE
                binding.tvTopOngoingDesc.text = getActiveGroupChart()?.name
                // Remaining time is set once before the timer starts, so the text is filled
                // immediately.
                updateChartOngoingRemainTime()
                chartOngoingRemainTimeTimerStart()

                // 기존 데이터를 지우고 다시 업데이트
                binding.recyclerContent.adapter = ChartAdapter(listOf(), false)
                // recycler content 가 보이기 시작
                binding.recyclerContent.visibility = View.VISIBLE
                depth5UpdateSectors(id)
            } else if (isPreparing()) {
                Logger.log("chart-debug - STATUS : isPreparing ==========")
                chartOngoingRemainTimeTimerStop()
                preparingUI(chart)
            }
        }
    }
}
