/*
 * Drives the main chart tab through a chain of loads: the user's celebs, then the group charts,
 * then month info for the selected group and month, then the chart detail, its sectors and finally
 * the vote candidates. Each step is started from the result handler of the step before it, through
 * LiveData observers registered in onViewCreated. Results are kept in mutable fields
 * (mListGroupChart, mChartDetail, mListChartSector, mListVoteCandidate and others) that the update
 * methods read, so each handler stores its data before calling its update. The chart's phase comes
 * from the detail's start and end times and decides which top and bottom layouts show and whether
 * candidate rows offer voting. Link data received earlier is held in lateLink fields and used
 * once, as the group chart, month, sector and candidate load in turn.
 */
package com.soldelor.celebchamp.ui.main.chart

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.ext.SnackBarEx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.triggerRippleEffect
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.ChartVoteDetail
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.login.SetCelebActivity
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartVoteDlg
import com.soldelor.celebchamp.ui.side.MyCelebViewModel
import com.soldelor.celebchamp.ui.vote.VoteCommentViewModel
import com.soldelor.celebchamp.util.DateUtil
import java.util.Timer
import java.util.TimerTask
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.databinding.ItemMainChartHorizontalSectorBinding
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.canScroll
import com.soldelor.celebchamp.ext.runWhenReady
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartSelectSectorDlg
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideManager
import com.soldelor.celebchamp.util.ViewUtil
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exMilliToDateTimeStr
import com.soldelor.celebchamp.ext.exToCommentNumText
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity
import java.util.Calendar
import java.util.TimeZone
import com.google.android.material.appbar.AppBarLayout
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.client.CertificationEx
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.ui.certificate.CertificateActivity
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartMonthSelectDlg
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity
import com.soldelor.celebchamp.util.Utils
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.ui.vote.VoteCommentActivity
import com.soldelor.celebchamp.util.GlideUtil
import kotlin.math.abs
import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import com.soldelor.celebchamp.ext.exSetDrawableLeftImg
import com.soldelor.celebchamp.ext.exSetDrawableRightImg
import com.soldelor.celebchamp.mgr.DeviceMgr
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.databinding.ItemBottomChartMyCelebBinding
import com.soldelor.celebchamp.databinding.ItemChartBannerBinding
import com.soldelor.celebchamp.databinding.ItemChartSectorsBinding
import com.soldelor.celebchamp.widget.RecyclerViewDecoration
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecoration
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecorationWithStartEnd
import com.soldelor.celebchamp.databinding.ItemChartMyCelebBinding
import com.soldelor.celebchamp.databinding.ItemChartNormalBinding
import com.soldelor.celebchamp.databinding.ItemChartRewardBinding
import com.soldelor.celebchamp.databinding.ItemChartTopRankingBinding
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.databinding.ItemChartSectorItemBinding
import com.soldelor.celebchamp.databinding.ItemGroupChartBinding
import com.soldelor.celebchamp.databinding.ItemMiddleChartMyCelebBinding

/**
 * Fragment for the chart tab; as a LinkProcess it receives link data, which it applies on the next
 * onResume.
 */
class MainChartFragment: MainTabFragment(), LinkProcess {

    companion object {

        /**
         * Takes no arguments; all state is loaded after the view is created.
         */
        @JvmStatic
        fun newInstance(): MainChartFragment {
            return MainChartFragment()
        }

        /**
         * Joins year and month as year, dash, two-digit month, padding a one-digit month with a
         * zero: month 3 becomes "03" and month 11 stays "11". The result is the form passed to
         * DateUtil.checkYearDashMonthFormat before other screens open.
         */
        private fun makeYearMonthFormat(year: Int, month: Int) = run {
            year.toString() + "-" + month.toString().let {
                if (it.length == 1) "0$it"
                else it
            }
        }

        /**
         * Group chart type that marks the celeb chart; compared with GroupChart.type and with a
         * link's group segment, which may carry this value in place of an id.
         */
        const val CELEB_CHAMP_BRAND = "celebchamp"
    }
    // ----------------------------------------------------------------------------------------------------
    private lateinit var binding: FragmentMainChartBinding

    /**
     * Supplies the comment count shown on tvComment; the total is reloaded whenever the sector's
     * vote changes and when the comment screen returns.
     */
    private val commentViewModel by viewModels<VoteCommentViewModel>()
    private val chartViewModel: ChartViewModel by viewModels<ChartViewModel>()
    private val chartVoteViewModel: ChartVoteViewModel by viewModels<ChartVoteViewModel>()

    private val myCelebViewModel: MyCelebViewModel by viewModels<MyCelebViewModel>()

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created; any result, whatever its code, reloads the comment count.
     */
    private val activityLauncherForComment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            commentViewModel.getTotalCount()
        }
    /**
     * Selected year and month of the chart being shown; the month is 1-based (1..12) and both are
     * reset to the current month in onViewCreated and when another group chart is picked.
     */
    private var selectYear = 0

    private var selectMonth: Int = 1

    /**
     * Null means the group charts are not loaded yet; depth2UpdateGroupChart and onResume use that
     * to decide whether to fetch them.
     */
    private var mListGroupChart : List<GroupChart>? = null
    private var mListChartSector : List<ChartSector>? = null
    /**
     * Candidates of the active sector's vote, cleared before each sector reload; percentForClient
     * on each is filled in by modifyVoteCandidate.
     */
    private var mListVoteCandidate :List<VoteCandidate>? = null

    /**
     * 변수초기화
     */
    private var mChartDetail: ChartDetail? = null
    /**
     * Vote settings for the active sector; currencyAmountPerVote feeds the vote dialog and
     * voteResult's id decides whether a finished result is requested.
     */
    private var mVoteDetail : ChartVoteDetail? = null
    /**
     * Certificates of the active vote; reset on every sector update and set only when the server
     * returns a non-empty list.
     */
    private var mCertification: List<Certification>? = null

    // ----------------------------------------------------------------------------------------------------
    private var myCeleb: List<Celeb>? = null

    /**
     * Winner from the finished vote result; when set, updateProfileFinishedReward shows it instead
     * of choosing a rank-1 candidate itself.
     */
    private var mChartVoteCandidate: ChartVoteResult.ChartVoteCandidate? = null
    /**
     * Month info holding the previous, searched and next chart for the selected month; the
     * calendar arrows and depth4UpdateChartDetail read it.
     */
    private var mCurrentChartMonthInfo: ChartMonthInfo? = null

    /**
     * Height of the collapsing toolbar in pixels, taken once from the first offset callback where
     * it is positive; 0 means not yet measured.
     */
    private var topHeight = 0

    /**
     * Index into mListGroupChart of the selected group chart; -1 means none and becomes 0 once
     * charts load.
     */
    private var activeChartIdx = -1

    // ----------------------------------------------------------------------------------------------------
    private var activeSectorIdx = 0

    /**
     * Ticks once per second while the chart is ongoing; cancelled on pause, when a new detail is
     * in another phase and when the remaining time reaches zero.
     */
    private var voteRemainTimeTimer: Timer? = null
    /**
     * Whether the bottom bar is currently slid into view, so the animation runs only when this
     * changes.
     */
    private var layoutBottomShow = false

    /**
     * Raw link text from receiveLinkData, parsed and cleared in the next onResume.
     */
    private var lateLinkParam: String? = null
    /**
     * Each pending link part is used by the step that can resolve it and then set to null, so a
     * link applies once: group chart and month in updateGroupChartUI, sector in updateSectorUI,
     * candidate in updateCandidateListUI.
     */
    private var lateLinkParamGroupChartId: String? = null
    private var lateLinkParamYearMonth: String? = null

    // ----------------------------------------------------------------------------------------------------
    private var lateLinkParamSectorId: String? = null
    private var lateLinkParamCandidateId: String? = null

    // 정산 Reward .. 업데이트
    private fun addAndUpdateFinishedReward(reward: ChartVoteResult.ChartVoteReward?) {
        // Puts the real reward in place of the placeholder row and redraws only that row; with no
        // adapter or no placeholder the position is -1 and nothing changes.
        reward?.apply {
            val idx = (binding.recyclerContent.adapter as? ChartAdapter)?.findRewardPosition(this) ?: -1;
            if (idx != -1) {
                binding.recyclerContent.adapter?.notifyItemChanged(idx)
            }
        }
    }

    private fun chartOngoingRemainTimeTimerStart() {
        // Any earlier timer is cancelled first, so a restart from onResume or from a new chart
        // detail never leaves two timers running.
        voteRemainTimeTimer?.cancel()
        if (isOngoing()) {
            val timer = Timer()
            // The first tick comes after 1000 ms, then one every 1000 ms; TimerTask runs on a
            // background thread, so each tick posts a runnable built with this fragment to the
            // main looper, where views may be touched.
            timer.schedule(object: TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post(ChartOngoingRemainTimeRunnable(this@MainChartFragment))
                }
            }, 1000, 1000)
            voteRemainTimeTimer = timer
        } else {
            // Outside the ongoing phase no timer runs and the countdown shows all zeros, formatted
            // with the chart_stats_date resource given an empty argument.
            binding.tvTopOngoingRemainDate.text = String.format("%d"+getString(R.string.chart_stats_date, "")+" %02d:%02d:%02d",0,0,0,0)
        }
    }

    /**
     * Only cancels; the field keeps the cancelled Timer, and cancelling it again on the next start
     * has no effect.
     */
    private fun chartOngoingRemainTimeTimerStop() {
        voteRemainTimeTimer?.cancel()
    }


    // 딥링크로 들어온 값이 있는지 체크한다.
    private fun checkAndProcessLinkData(): Boolean {
        // Returns true only when a link was pending; onResume does not use the value.
        var linkLoad = false
        lateLinkParam?.apply {
                // The text after the share prefix is split on "/", and segments 1 to 4 are taken
                // as group chart id, year-month, sector id and candidate id: for a rest of
                // "a/G/YM/S/C" these are G, YM, S and C. A shorter link leaves the missing parts
                // null through getOrNull.
                lateLinkParamGroupChartId = substringAfter("https://app.fanvote.example/share/").split("/").getOrNull(1)
                lateLinkParamYearMonth = substringAfter("https://app.fanvote.example/share/").split("/").getOrNull(2)
                lateLinkParamSectorId = substringAfter("https://app.fanvote.example/share/").split("/").getOrNull(3)
                lateLinkParamCandidateId = substringAfter("https://app.fanvote.example/share/").split("/").getOrNull(4)

                // 차트 그룹도 강제로 cancel해버려서 다시 가져오게 막는다.
                mListGroupChart = null
            // With mListGroupChart now null, the check in onResume calls updateAll, and the
            // refetched group charts reach updateGroupChartUI, where the linked group is applied.
            linkLoad = true
        }
        // Cleared even when nothing was pending, so the same link is never parsed twice.
        lateLinkParam = null
        return linkLoad
    }

    /**
     * Scrolls the content list so the row of the candidate's celeb is at the top and ripples it;
     * with isFocus the detail screen opens too, as for a linked candidate. Nothing happens when
     * the candidate has no celeb id or no row matches (-1).
     */
    private fun clickBottomMyCelebAction(candidate: VoteCandidate, isFocus: Boolean = false) {
        candidate.celeb?.id?.let { celebId ->
            if (binding.recyclerContent.adapter != null) {
                (binding.recyclerContent.adapter as ChartAdapter).findItemPosition(celebId).let { position ->
                    if (position != -1) {
                        (binding.recyclerContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                        binding.recyclerContent.triggerRippleEffect(position)

                        if (isFocus) {
                            clickChartDetail(candidate)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens ChartDetailActivity for a candidate with the group chart, detail, sector, celeb,
     * viewed and current year-month, and the rank and vote gap as strings.
     */
    private fun clickChartDetail(candidate: VoteCandidate) {
        val act = activity
        val group = activeGroupChart
        val detail = mChartDetail
        val sectorId = activeSector?.id
        val celebId = candidate.celeb?.id

        Logger.logd("SHARE_TEST candidate : "+candidate)
        Logger.logd("SHARE_TEST celebId : "+celebId)

        // Both the month being shown and the current month from DateUtil are passed on.
        val yearMonth = makeYearMonthFormat(selectYear, selectMonth)
        val latestYearMonth = DateUtil.currentYearMonth()

        // 바로 윗 순위 후보와의 득표 차이
        var firstGap: Long = 0
        // Walks upward from the rank just above the candidate to rank 1 and takes the first rank
        // present, so missing ranks are skipped: for rank 5 with no rank-4 candidate and a rank-3
        // candidate at 1,200 votes against 1,000, the gap is 200. Rank 1 or an empty list leaves
        // the gap at 0.
        mListVoteCandidate?.apply {
            if (isNotEmpty() && candidate.rank > 1) {
                for (i in candidate.rank - 1 downTo 1) {
                    Logger.logd("SHARE_TEST GAP 찾는중..."+i)
                    val firstGapCandidate = find { it.rank == i }
                    if (firstGapCandidate != null) {
                        firstGap = firstGapCandidate.voteTotalCount - candidate.voteTotalCount
                        Logger.logd("SHARE_TEST GAP 찾음!..."+firstGapCandidate+"\ngap : "+firstGap)
                        break
                    }
                }
            }
        }
        // The screen opens only when every value is present and the current year-month passes the
        // format check; otherwise the tap does nothing.
        if (act != null && group != null && detail != null && sectorId != null && celebId != null && DateUtil.checkYearDashMonthFormat(latestYearMonth)) {
            val intent = Intent(act, ChartDetailActivity::class.java)
            intent.putExtra("BUNDLE_GROUP", group)
            intent.putExtra("BUNDLE_CHART_DETAIL", detail)
            // The candidate is Serializable too; it goes as the Parcelable the detail screen reads.
            intent.putExtra("BUNDLE_CANDIDATE", candidate as Parcelable)
            intent.putExtra("BUNDLE_SECTOR_ID", sectorId)
            intent.putExtra("BUNDLE_CELEB_ID", celebId)
            intent.putExtra("BUNDLE_LATEST_YEAR_MONTH", latestYearMonth)
            intent.putExtra("BUNDLE_YEAR_MONTH", yearMonth)
            intent.putExtra("BUNDLE_FIRST_SELECTED_RANK", candidate.rank.toString())
            intent.putExtra("BUNDLE_FIRST_SELECTED_GAP", firstGap.toString())
            act.startActivity(intent)
        }
    }

    /**
     * Opens SetCelebActivity, passing the current celebs as a parcelable list when they are known.
     */
    private fun clickGotoSetCelebAction() {
        activity?.apply {
            val intent = Intent(this, SetCelebActivity::class.java)
            myCeleb?.let { celebs ->
                intent.putParcelableArrayListExtra("BUNDLE_CELEBS", ArrayList<Celeb>().apply { addAll(celebs) })
            }
            startActivity(intent)
        }
    }

    // 구단 차트 펼침 동작
    private fun clickGroupAction(idx: Int) {
        // The analytics event is logged on every tap, including on the group already selected.
        doGroupClickAnalyticsEvent(idx)
        // Tapping the active group chart again does nothing more; a new group resets the sector to
        // 0, hides the three regions, returns to the current month and reloads month info.
        if (activeChartIdx != idx) {
            activeChartIdx = idx
            binding.recyclerGroupChart.adapter?.notifyDataSetChanged()
            activeSectorIdx = 0
            hideTopContentRegion()
            hideSectorsContentRegion()
            hideBottomContentRegion()
            resetYearMonthOfToday()
            depth3UpdateChartMonthInfo()
        }
    }

    // 투표 동작
    private fun clickVoteAction(candidate: VoteCandidate) {
        // Needs both the vote detail and a vote id on the active sector; without either, the vote
        // button does nothing.
        val sec = activeSector
        val voteId = sec?.vote?.id
        mVoteDetail?.apply {
            if (voteId != null) {
                val needPoint = currencyAmountPerVote
                AnalyticsMgr.eventLog("chart_engage")
                // On confirm the dialog reports the celeb name and vote count for the snackbar,
                // and updateSectorUI reloads the candidates so the new totals show.
                ChartVoteDlg.newInstance(voteId, needPoint, candidate).positiveListener {
                    name, count ->
                    SnackBarEx.showSnackBar(binding.root, null, String.format(getString(R.string.chart_vote_notice), name, count), 0, null, null, null, 0f, null, null, 56f, null, 0)

                    updateSectorUI()
                }.exPopup(this@MainChartFragment.activity)
            }
        }
    }

    // 섹터 동작
    private fun clickSectorAction(idx: Int) {
        // Only the index changes here; updateSectorUI loads the vote data of the new sector.
        activeSectorIdx = idx
        updateSectorUI()
    }

    /**
     * First step of the load chain; the result arrives in onChartGroupsLoaded, which continues
     * with depth2UpdateGroupChart.
     */
    private fun depth1UpdateMyCeleb() {
        myCelebViewModel.getMyCelebs()
    }

    /**
     * Skips the group chart request when the list is already loaded and goes straight to month
     * info; a fetched list arrives in onGroupChartResult.
     */
    private fun depth2UpdateGroupChart() {
        if (mListGroupChart != null) {
            depth3UpdateChartMonthInfo()
        } else {
            chartViewModel.loadGroupCharts()
        }
    }



    /**
     * Without an active group chart nothing is requested and the chain stops; the result goes to
     * onChartMonthInfoResult.
     */
    private fun depth3UpdateChartMonthInfo() {
        val id = activeGroupChart?.id ?: return
        chartViewModel.getParticularChartMonthInfo(id, makeYearMonthFormat(selectYear, selectMonth))
    }

    /**
     * With an explicit chartId, as the calendar arrows pass, the detail is requested directly.
     * Otherwise the month info's searchedChart decides, and a month with no chart clears the
     * detail and shows the preparing layout with no server call.
     */
    private fun depth4UpdateChartDetail(chartId: String? = null) {
        if (chartId != null) {
            chartViewModel.getChartDetail(chartId)
            return
        }
        val id = mCurrentChartMonthInfo?.searchedChart?.id
        if (id == null) {
            mChartDetail = null
            updateChartDetailUI()
            preparingUI(mChartDetail)
            updateSectorUI()
            return
        }
        chartViewModel.getChartDetail(id)
    }

    /**
     * Candidates are dropped before the sectors load, so the previous chart's list is not kept;
     * results arrive in onChartSectorsLoaded.
     */
    private fun depth5UpdateSectors(chartId: String) {
        mListVoteCandidate = null
        chartViewModel.getChartSectors(chartId)
    }

    /**
     * Celeb charts log one event with no id; any other group chart logs its id. An index outside
     * the list logs nothing.
     */
    private fun doGroupClickAnalyticsEvent(index: Int) {
        val groupChart = mListGroupChart?.getOrNull(index) ?: return
        if (ChartDetailActivity.isCelebChart(groupChart)) {
            AnalyticsMgr.eventLog("chart_celchamp_view")
            return
        }
        AnalyticsMgr.eventLog("chart_affl_view", "chart_affl_view_id", groupChart.id)
    }


    /**
     * Year-month one before the selection, without changing the selection: month 1 gives month 12
     * of the year before. The selection moves only once onMinusMonthResult succeeds.
     */
    private fun getMinusYearMonthString(): String {
        var year = selectYear
        var month = selectMonth
        if (month == 1) {
            year--
            month = 12
        } else {
            month--
        }
        return makeYearMonthFormat(year, month)
    }

    /**
     * Year-month one after the selection, without changing it: month 12 rolls over to month 1 of
     * the next year; plusYearMonth moves the selection after success.
     */
    private fun getPlusYearMonthString(): String {
        var year = selectYear
        val month: Int
        if (selectMonth == 12) {
            year++
            month = 1
        } else {
            month = selectMonth + 1
        }
        return makeYearMonthFormat(year, month)
    }

    /**
     * Hides every bottom-region view; updateChartDetailUI and preparingUI then show only those the
     * phase needs.
     */
    private fun hideBottomContentRegion() {
        Logger.log("hide call - hideBottomContentRegion bottom")
        binding.recyclerContent.visibility = View.GONE
        binding.recyclerBottomMyCeleb.visibility = View.GONE
        binding.layoutBottomPrepare.visibility = View.GONE
        binding.layoutBottomAggregating.visibility = View.GONE
    }

    private fun hideTopContentRegion() {
        Logger.log("hide call - hideTopContentRegion top top")
        binding.layoutTopLink.visibility = View.INVISIBLE
        // Resource 0 clears the image, so the previous chart's picture does not stay while the
        // next one loads.
        binding.ivTopImage.setImageResource(0)
        binding.layoutTopPrepare.visibility = View.GONE
        binding.layoutTopOngoing.visibility = View.GONE
        binding.layoutTopAggregating.visibility = View.GONE
        binding.layoutTopFinished.visibility = View.GONE
    }

    /**
     * Past the end time while the chart has no aggregatedAt yet; this overlaps isFinished, so
     * updateChartDetailUI and the refresh handler test it first.
     */
    private fun isAggregating(): Boolean {
        val detail = mChartDetail ?: return false
        return System.currentTimeMillis() > detail.endAt.exCelebTimeToMilli() && detail.aggregatedAt == null
    }

    /**
     * Compares the type, not the id; the celeb chart gets its own link target, icons and no sector
     * strip.
     */
    private fun isCelebChart(): Boolean {
        return activeGroupChart?.type == CELEB_CHAMP_BRAND
    }

    /**
     * True once endAt has passed, as exIsExpiredMilli judges it; false while no detail is loaded.
     */
    private fun isFinished(): Boolean {
        val endAt = mChartDetail?.endAt ?: return false
        return endAt.exCelebTimeToMilli().exIsExpiredMilli()
    }

    /**
     * Both bounds are inclusive, compared in milliseconds; false with no detail.
     */
    private fun isOngoing(): Boolean {
        val detail = mChartDetail ?: return false
        val now = System.currentTimeMillis()
        return now >= detail.startAt.exCelebTimeToMilli() && now <= detail.endAt.exCelebTimeToMilli()
    }

    // Without a chart detail or start time the chart counts as preparing
    private fun isPreparing(): Boolean {
        // Only a start time later than now counts; with isAggregating, isFinished and isOngoing it
        // picks the layout and the refresh behaviour.
        val startAt = mChartDetail?.startAt ?: return true
        return startAt.exCelebTimeToMilli() > System.currentTimeMillis()
    }

    /**
     * Moves the selection back one month, month 1 wrapping to 12 of the year before; called only
     * after the previous month's info has loaded.
     */
    private fun minusYearMonth() {
        if (selectMonth == 1) {
            selectYear--
            selectMonth = 12
        } else {
            selectMonth--
        }
    }

    // Sets each candidate's share of all votes in percent
    private fun modifyVoteCandidate() {
        // Votes are summed as Long, and a null list gives 0.0. With totals of 30 and 10 the sum is
        // 40 and the shares become 75.0 and 25.0.
        val total: Double = mListVoteCandidate?.let { list ->
            var sum = 0L
            for (candidate in list) {
                sum += candidate.voteTotalCount
            }
            sum.toDouble()
        } ?: 0.0
        mListVoteCandidate?.forEach { candidate ->
            if (total == 0.0) {
                // When all counts are zero every share is set to 0.0, so there is no division by
                // zero.
                candidate.percentForClient = total
            } else {
                candidate.percentForClient = candidate.voteTotalCount * 100 / total
            }
        }
    }

    /**
     * Handles the myCelebs result: on success stores the list as myCeleb and continues with
     * depth2UpdateGroupChart; a failure shows the common error dialog.
     */
    private fun onChartGroupsLoaded(fragment: MainChartFragment,resp: Packing<*>) {
        when (resp) {
            is Packing.Progress -> {
                fragment.showProgress()
            }
            is Packing.Suc -> {
                fragment.showProgress(false)
                // The payload is cast unchecked to List<Celeb>.
                fragment.myCeleb = resp.data!! as List<Celeb>
                fragment.depth2UpdateGroupChart()
            }
            is Packing.Fail -> {
                fragment.showProgress(false)
                DialogUtil.commonErrorDlg(fragment.activity,resp.throwable)
            }
        }
    }

    /**
     * On success stores the sectors, shows the sector strip only for non-celeb charts with at
     * least one sector, and always ends in updateSectorUI, which loads the active sector's
     * candidates.
     */
    private fun onChartSectorsLoaded(fragment: MainChartFragment, resp: Packing<*>) {
        when (resp) {
            is Packing.Progress -> {
                fragment.showProgress()
            }
            is Packing.Suc -> {
                fragment.showProgress(false)
                fragment.mListChartSector = resp.data as List<ChartSector>?
                fragment.hideSectorsContentRegion()
                // The strip stays hidden for celeb charts even when they have sectors.
                if(fragment.isCelebChart()==false) {
                    val chartSector = fragment.mListChartSector
                    if(chartSector.isNullOrEmpty()==false) {
                        fragment.binding.layoutSector.visibility=View.VISIBLE
                        // The ready callback is queued before the adapter is set, so
                        // onSectorListReady checks scrolling with the items bound.
                        fragment.mListChartSector?.let { items ->
                            fragment.binding.sectorRecyclerView.runWhenReady {
                                onSectorListReady(fragment,items)
                            }
                            // An inner class of the fragment, so rows read activeSectorIdx
                            // directly.
                            fragment.binding.sectorRecyclerView.adapter = fragment.HorizontalSectorAdapter(items)
                        }
                    }
                }
                fragment.updateSectorUI()
            }
            is Packing.Fail -> {
                fragment.showProgress(false)
                DialogUtil.commonErrorDlg(fragment.activity,resp.throwable)
            }
        }
    }

    /**
     * Also hides the "more" button, which onSectorListReady may show again.
     */
    private fun hideSectorsContentRegion() {
        binding.layoutSector.visibility = View.GONE
        binding.moreSectorButton.visibility = View.GONE
    }

    /**
     * Shows the "more" button with the sector count only when the strip can scroll, meaning not
     * every sector fits; canScroll being null or false hides it.
     */
    private fun onSectorListReady(fragment: MainChartFragment,items: List<ChartSector>) {
        val canScroll = fragment.binding.sectorRecyclerView.canScroll
        if(canScroll == true) {
            fragment.binding.tvSectorCount.text = "${items.size}"
            fragment.binding.moreSectorButton.visibility = View.VISIBLE
            fragment.binding.moreSectorButton.exSetOnSingleClickListener {
                onMoreSectorClicked(fragment,items,it)
            }
        }
        else {
            fragment.binding.moreSectorButton.visibility = View.GONE
        }
    }
    /**
     * Opens the sector picker at the current sector; the picked index comes back as a string, is
     * converted to Int and goes through onSectorSelected's bounds check.
     */
    private  fun onMoreSectorClicked(fragment: MainChartFragment,
                                     items: List<ChartSector>, view:View) {
        val activity = fragment.activity?:return
        ChartSelectSectorDlg.newInstance(items,
            fragment.activeSectorIdx).positiveListener {
                onSectorSelected(fragment,it.toInt())
        }.exPopup(activity)
    }


    /**
     * Chips for the sector strip; the selected chip follows activeSectorIdx, and taps go through
     * onSectorSelected.
     */
    inner class HorizontalSectorAdapter(
            private val items: List<ChartSector>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One listener shared by all rows; the row's position comes from its tag, with -1 when
         * missing, which onSectorSelected rejects.
         */
        private val clickListener = View.OnClickListener {
            val pos = it?.tag as? Int ?: -1
            onSectorSelected(this@MainChartFragment, pos)
        }

        inner class HorizontalSectorItemViewHolder(var holder: ItemMainChartHorizontalSectorBinding) : RecyclerView.ViewHolder(holder.root)

        /**
         * There is only one row type.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val v = ViewUtil.inflateBinding(ItemMainChartHorizontalSectorBinding::inflate, parent)
            return HorizontalSectorItemViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is HorizontalSectorItemViewHolder) {
                val item = items[position]
                val vol = holder.holder
                // The tag is set on every bind because holders are reused for other positions.
                vol.root.tag = position
                vol.root.setOnClickListener(clickListener)

                vol.tvSectorName.text =item.name

                val context = vol.root.context
                if(position==activeSectorIdx) {  // 지난 조회  그대로 유지 (최초는 0번째 focus)
                    vol.tvSectorName.setTextColor(ContextCompat.getColor(context, R.color.black))
                    vol.tvSectorName.background = ContextCompat.getDrawable(context, R.drawable.main_chart_horizontal_selected_sector)
                    vol.view1.visibility= View.VISIBLE
                }
                else {
                    vol.tvSectorName.setTextColor(ContextCompat.getColor(context, R.color.theme))
                    vol.tvSectorName.background = ContextCompat.getDrawable(context, R.drawable.main_chart_horizontal_normal_sector)
                    vol.view1.visibility= View.GONE
                }
                // The first chip shows tvLeft and the last shows tvRight; a single sector is at
                // position 0, so only tvLeft shows.
                if(position==0) {
                    vol.tvLeft.visibility = View.VISIBLE
                    vol.tvRight.visibility = View.GONE
                }
                else if(position==itemCount-1) {
                    vol.tvLeft.visibility = View.GONE
                    vol.tvRight.visibility = View.VISIBLE
                }
                else {
                    vol.tvLeft.visibility = View.GONE
                    vol.tvRight.visibility = View.GONE
                }


            }
        }

        override fun getItemCount() = items.count()

    }



    /**
     * Ignores positions outside 0 to sector count minus 1, including -1 from a missing tag.
     */
    private fun onSectorSelected(fragment: MainChartFragment, position: Int) {
        val sizeCount = fragment.mListChartSector?.size ?: 0
        if (position<0 || position >= sizeCount) {
            return
        }
        fragment.activeSectorIdx = position
        fragment.updateSectorUI()

        // Returns when no sector is at the position; otherwise the stored candidate list is
        // cleared after updateSectorUI has requested the new sector's candidates.
        val activeSector = fragment.mListChartSector?.getOrNull(position) ?: return
        fragment.mListVoteCandidate = null
    }

    // ----------------------------------------------------------------------------------------------------
    // Sector List
    private fun updateSectorUI() {
        // Display
        if (!binding.layoutMiddle.isVisible) {
            // The middle region is made visible here and never hidden again in this class.
            binding.layoutMiddle.isVisible = true
        }

        // All three start disabled on each sector change; the vote detail re-enables fan ranking,
        // a non-empty certificate list re-enables the certificate button, and share is set at the
        // end of this method.
        binding.ivFanRanking.isEnabled = false
        binding.ivShare.isEnabled = false
        binding.ivCertificate.isEnabled = false

        mCertification = null

        // activeSectorIdx Validate
        if (mListChartSector.isNullOrEmpty()) {
            // Keeps the index inside the sector list: 0 for an empty list and the last index when
            // it is too large, so three sectors with index 5 give index 2.
            activeSectorIdx = 0
        } else if (activeSectorIdx >= mListChartSector!!.size) {
            activeSectorIdx = mListChartSector!!.size - 1
        }

        // A linked sector id, when found, sets the index and scrolls the strip to it 16dp from the
        // start after layout; it is cleared whether found or not.
        lateLinkParamSectorId?.let { lateLinkParamId ->
            val idx = mListChartSector?.indexOfFirst { sector -> sector.id == lateLinkParamId } ?: -1

            if (idx != -1) {
                activeSectorIdx = idx
                binding.sectorRecyclerView.post {
                    (binding.sectorRecyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(
                            idx,
                            16f.exDpToPx()
                        )
                }
            }
            lateLinkParamSectorId = null
        }

        // With no vote there is nothing to load, so the comment button is reset to zero and
        // disabled.
        val voteId = activeSector?.vote?.id
        if (voteId != null) {
            // 후보자 조회
            chartVoteViewModel.getCandidatesEx(voteId)

            //  Cert 조회
            chartVoteViewModel.getCertifications(voteId)

            // Candidates, certificates and comment count load in parallel; each result has its own
            // observer.
            commentViewModel.setPrams("vote", voteId)
            commentViewModel.getTotalCount()
        } else {
            updateCommentText(null)
        }

        // Rebinds all chips so the selected styling moves to activeSectorIdx.
        binding.sectorRecyclerView.adapter?.notifyDataSetChanged()
        binding.ivShare.isEnabled =
            activeGroupChart != null &&
                    mChartDetail != null &&
                    activeSector != null
    }

    /**
     * Sector at activeSectorIdx, or null when sectors are not loaded or the index is outside the
     * list.
     */
    private val activeSector get() = mListChartSector?.getOrNull(activeSectorIdx)

    /**
     * Null when no group chart is loaded at activeChartIdx.
     */
    private val activeGroupChart get() = mListGroupChart?.getOrNull(activeChartIdx)

    /**
     * Current year and month in the fixed time zone given; Calendar.MONTH is zero-based, so one is
     * added.
     */
    private fun resetYearMonthOfToday() {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
        val currentTime = System.currentTimeMillis()
        cal.timeInMillis = currentTime

        selectYear = cal[Calendar.YEAR]
        selectMonth = cal[Calendar.MONTH] + 1
    }

    private fun plusYearMonth() {
        if (selectMonth == 12) {
            selectYear++
            selectMonth = 1
        } else {
            selectMonth++
        }
    }

    /** 진행 중인 차트가 없을 때 UI */
    private fun preparingUI(detail: ChartDetail?) {
        //<top>
        binding.layoutTopLink.visibility = View.INVISIBLE
        // Preparing artwork and the group's name replace the chart image; the open date shows the
        // start time when a detail exists and is empty otherwise.
        binding.ivTopImage.setImageResource(R.drawable.chart_preparing_img_360x380)
        binding.layoutTopPrepare.visibility = View.VISIBLE
        binding.tvTopPrepareDesc.text = activeGroupChart?.name
        binding.tvTopPrepareOpenDate.text =
            if (detail == null) "" else "오픈일 ${detail.startAt.exCelebTimeToMilli().exMilliToDateTimeStr()}"


        //<bottom>
        binding.layoutBottomPrepare.visibility = View.VISIBLE
        // The bottom button opens the push settings screen.
        binding.tvGotoNotification.exSetOnSingleClickListener {
            activity?.run {
                startActivity(
                    Intent(
                        this,
                        PushSettingActivity::class.java
                    )
                )
            }
        }

        //<center>
        activeSectorIdx = 0
        // A preparing chart has no vote data, so sector, candidate, certificate and vote detail
        // state is reset, and the action buttons and comment count are disabled.
        mListChartSector = null
        mListVoteCandidate = null
        mCertification = null
        mVoteDetail = null

        binding.ivFanRanking.isEnabled = false
        binding.ivShare.isEnabled = false
        binding.ivCertificate.isEnabled = false

        updateCommentText(null)
    }

    /** 후보 목록에 배너와 광고 셀럽 목록을 끼워 넣고, 종료된 투표면 보상 항목을 맨 앞에 둔다 */
    private fun processData(
        list: List<VoteCandidate>,
        celebList: List<Celeb>?
    ): List<Any> {
        // The result mixes VoteCandidate rows, the "banner" string, a list of my-celeb candidates
        // and a reward placeholder; ChartAdapter picks a row type from each element's class.
        val allList: MutableList<Any> = ArrayList()
        allList.addAll(list)
        // Candidates whose celeb is one of my celebs, in myCeleb order, each taken once.
        var adCelebList: List<VoteCandidate>? = null
        if (celebList != null) {
            adCelebList = ArrayList()
            for (id in celebList) {
                for (celeb in list) {
                    if (id.id == celeb.celeb?.id) {
                        adCelebList.add(celeb)
                        break
                    }
                }
            }
        }
        // If the fifth candidate has votes, the banner and my-celeb group go after the top five:
        // with eight candidates they are inserted at index 5, with exactly five they are appended.
        // Otherwise, including with fewer than five candidates, the banner goes first with the
        // my-celeb group above it.
        if ((list.getOrNull(4)?.voteTotalCount ?: 0L) > 0) {
            val subList = mutableListOf<Any>()
            subList.add("banner")
            if (adCelebList != null && adCelebList.isNotEmpty()) {
                subList.add(adCelebList)
            }
            if (list.size <= 5) {
                allList.addAll(subList)
            } else {
                allList.addAll(5, subList)
            }
        } else {
            allList.add(0, "banner")
            if (adCelebList != null && adCelebList.isNotEmpty()) {
                allList.add(0, adCelebList)
            }
        }
        // For a finished vote with a result id, the first String element (the banner) is removed,
        // the list then starts with the reward placeholder followed by the banner, and the result
        // is requested; onChartVoteResult later replaces the placeholder.
        if (isFinished()) {
            val voteId: String = mVoteDetail?.voteResult?.id ?: return allList
            if (voteId != null) {
                // Index of the first String element, or -1; return@run leaves only the run block.
                var index = -1
                run {
                    var i = 0
                    val j = allList.size
                    while (i < j) {
                        if (allList[i] is String) {
                            index = i
                            return@run
                        }
                        i++
                    }
                }
                if (index != -1) {
                    allList.removeAt(index)
                }

                allList.add(0, "banner")
                allList.add(0, ChartVoteResult.ChartVoteReward())

                chartVoteViewModel.getChartVoteResult(voteId)
            }
        }
        return allList
    }

    /**
     * Stores the group charts, rebuilds the group strip (where any linked group and month are
     * applied) and loads month info for the active group.
     */
    private fun onGroupChartResult(packing: Packing<List<GroupChart>>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mListGroupChart = packing.data

                updateGroupChartUI()
                depth3UpdateChartMonthInfo()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Stores the month info, refreshes the calendar header and arrows, then loads the chart detail
     * from searchedChart.
     */
    private fun onChartMonthInfoResult(packing: Packing<ChartMonthInfo>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mCurrentChartMonthInfo = packing.data

                updateChartMonthInfoUI()
                depth4UpdateChartDetail()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * The selection moves back only after the previous month's info arrives, so a failed request
     * leaves the calendar on the old month. The chart detail for that month is requested
     * separately by the arrow handler.
     */
    private fun onMinusMonthResult(packing: Packing<ChartMonthInfo>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mCurrentChartMonthInfo = packing.data

                minusYearMonth()
                updateChartMonthInfoUI()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Same as onMinusMonthResult, one month forward: the selection advances only after success.
     */
    private fun onPlusMonthResult(packing: Packing<ChartMonthInfo>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mCurrentChartMonthInfo = packing.data

                plusYearMonth()
                updateChartMonthInfoUI()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Stores the detail and redraws for its phase; updateChartDetailUI goes on to load sectors for
     * finished and ongoing charts.
     */
    private fun onChartDetailResult(packing: Packing<ChartDetail>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mChartDetail = packing.data

                updateChartDetailUI()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Progress is ignored; the certificate button is enabled only for a non-empty list.
     */
    private fun onCertificationResult(packing: Packing<List<Certification>?>) {
        when (packing) {
            is Packing.Progress -> {
            }
            is Packing.Suc -> {
                if (!packing.data.isNullOrEmpty()) {
                    mCertification = packing.data
                    binding.ivCertificate.isEnabled = true
                } else {
                    binding.ivCertificate.isEnabled = false
                }
            }
            is Packing.Fail -> {
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * The formatted total goes to updateCommentText; a missing total or a failure both show 0 and
     * disable the button.
     */
    private fun onCommentCountResult(packing: Packing<Comment?>) {
        when (packing) {
            is Packing.Progress -> {
            }
            is Packing.Suc -> {
                updateCommentText(packing.data?.totalCount?.exToCommentNumText())
            }
            is Packing.Fail -> {
                updateCommentText(null)

                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Keeps the winner, puts the reward in the placeholder row and redraws the finished top
     * profile.
     */
    private fun onChartVoteResult(packing: Packing<ChartVoteResult?>) {
        when (packing) {
            is Packing.Progress -> {
            }
            is Packing.Suc -> {
                mChartVoteCandidate = packing.data?.voteCandidate

                addAndUpdateFinishedReward(packing.data?.voteReward)
                updateProfileFinishedReward(mListVoteCandidate, mChartVoteCandidate)
            }
            is Packing.Fail -> {
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Fan ranking is enabled only when the vote detail exposes it; the candidate list is drawn
     * here, after the detail, because processData reads mVoteDetail.
     */
    private fun onVoteDetailResult(packing: Packing<ChartVoteDetail>) {
        when (packing) {
            is Packing.Progress -> {
            }
            is Packing.Suc -> {
                showProgress(false)
                mVoteDetail = packing.data
                binding.ivFanRanking.isEnabled = mVoteDetail?.isFanRankingExposed ?: false

                updateCandidateListUI()
            }
            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /**
     * Computes vote shares and then requests the vote detail; the progress indicator stays until
     * onVoteDetailResult, or is hidden here when the sector has no vote.
     */
    private fun onVoteCandidateResult(packing: Packing<List<VoteCandidate>>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                mListVoteCandidate = packing.data

                modifyVoteCandidate()

                val id = activeSector?.vote?.id
                if (id != null) {
                    // Cleared before the request; the new detail is stored by onVoteDetailResult.
                    mVoteDetail = null
                    chartVoteViewModel.getVoteDetail(id)
                } else {
                    showProgress(false)
                }
            }
            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    /** 섹터 선택 후 해당 섹터 위치로 스크롤 */
    private fun onSectorClick(idx: Int) {
        clickSectorAction(idx)
        val lm = binding.sectorRecyclerView.layoutManager as LinearLayoutManager
        // Keeps the chosen chip 16dp from the strip's start.
        lm.scrollToPositionWithOffset(idx, 16f.exDpToPx())
    }

    /**
     * Sets all click listeners and the app bar offset listener once, from onViewCreated; each
     * handler reads the current fields when it runs.
     */
    private fun setListener() {

        binding.run {

            layoutGuide.exSetOnSingleClickListener {

                activity?.let { act ->

                    val intent = Intent(act, ChartGuideActivity::class.java)
                    act.startActivity(intent)
                }
            }

            // Celeb charts open the winner history of the group; other charts open the detail's
            // linkUrl, and nothing happens when it is null.
            layoutTopLink.exSetOnSingleClickListener {

                if (isCelebChart()) {

                    activeGroupChart?.id?.let { groupChartId ->

                        activity?.let {

                            Intent(it, CelebWinnerHistoryActivity::class.java).apply {
                                putExtra("BUNDLE_GROUP_CHART_ID", groupChartId)
                                it.startActivity(this)
                            }
                        }
                    }
                } else {

                    mChartDetail?.linkUrl?.let {

                        activity?.let { act ->
                            Logger.logw("act : $act")
                            Logger.logw("url : $it")
                            Utils.openUrl(act, it)
                        }
                    }
                }
            }

            //---------------------------------------------------------------
            // BEGIN Calendar Prev
            //---------------------------------------------------------------
            tvCalendarPrev.exSetOnSingleClickListener {

                // All three regions are hidden at once, so nothing from the old month stays
                // visible while the new one loads.
                hideTopContentRegion()
                hideSectorsContentRegion()
                hideBottomContentRegion()

                // The month info request moves the selection on success; the chart detail is
                // requested in parallel from previousChart of the current month info, before the
                // new month info arrives.
                activeGroupChart?.id?.let { groupChartId ->

                    chartViewModel.getPrevChartMonthInfo(groupChartId, getMinusYearMonthString())
                    Logger.log("chart-debug - getPrevChartMonthInfo. month:${getMinusYearMonthString()})")
                }

                mCurrentChartMonthInfo?.previousChart?.id?.let { chartId ->
                    depth4UpdateChartDetail(chartId)
                }
            }

            //---------------------------------------------------------------
            // BEGIN Calendar Next
            //---------------------------------------------------------------
            tvCalendarNext.exSetOnSingleClickListener {

                // Same as the previous-month handler, with nextChart and the month after.
                hideTopContentRegion()
                hideSectorsContentRegion()
                hideBottomContentRegion()

                activeGroupChart?.id?.let { groupChartId ->

                    chartViewModel.getNextChartMonthInfo(groupChartId, getPlusYearMonthString())
                    Logger.log("chart-debug - getNextChartMonthInfo. month:${getPlusYearMonthString()})")
                }

                mCurrentChartMonthInfo?.nextChart?.id?.let { chartId ->
                    depth4UpdateChartDetail(chartId)
                }
            }

            //---------------------------------------------------------------
            // BEGIN Select Calendar
            //---------------------------------------------------------------
            layoutCalendar.exSetOnSingleClickListener {

                // Opens at the current selection; the picked text is parsed back into year and
                // month.
                ChartMonthSelectDlg.newInstance(selectYear, selectMonth)
                    .positiveListener {

                        // Spaces are removed and the text is split at the year label formatted
                        // with an empty argument; part 0 is the year, and part 1 with the month
                        // label removed is the month. toInt throws if anything non-numeric
                        // remains.
                        val splitSelectYearMonth = it.replace(" ", "").split(getString(R.string.chart_stats_year, ""))
                        selectYear = splitSelectYearMonth[0].toInt()
                        selectMonth = splitSelectYearMonth[1].replace(getString(R.string.chart_stats_month, ""), "").toInt()

                        hideTopContentRegion()
                        hideSectorsContentRegion()
                        hideBottomContentRegion()

                        // Unlike the arrows, this sets the selection before the request; the chart
                        // detail then follows from onChartMonthInfoResult.
                        activeGroupChart?.id?.let { groupChartId ->

                            chartViewModel.getParticularChartMonthInfo(groupChartId, makeYearMonthFormat(selectYear, selectMonth))
                            Logger.log("chart-debug - getParticularChartMonthInfo. month:${makeYearMonthFormat(selectYear, selectMonth)})")
                        }
                    }.exPopup(activity)
            }

            //---------------------------------------------------------------
            // BEGIN Refresh
            //---------------------------------------------------------------
            tvRefresh.exSetOnSingleClickListener {

                // Aggregating, preparing, no end time or an end time already passed reload the
                // whole chain through updateAll; a running chart reloads only the sector's
                // candidates; a finished chart ignores the tap.
                if (isAggregating()) {
                    updateAll()
                } else if (!isFinished()) {
                    if (isPreparing()) {
                        updateAll()
                    } else {
                        val endAtTime = mChartDetail?.endAt?.exCelebTimeToMilli()
                        if (endAtTime == null) {
                            updateAll()
                        } else {
                            val currTime = System.currentTimeMillis()
                            if (currTime > endAtTime) {
                                updateAll()
                            } else {
                                updateSectorUI()
                            }
                        }
                    }
                }
            }

            //---------------------------------------------------------------
            // BEGIN Fan Ranking
            //---------------------------------------------------------------
            ivFanRanking.exSetOnSingleClickListener {

                val act = activity
                val group = activeGroupChart
                val chartDetail = mChartDetail
                val sector = activeSector
                val ym = makeYearMonthFormat(selectYear, selectMonth)
                // Every value must exist and the year-month must pass the format check, otherwise
                // a generic error toast shows.
                if (act == null || group == null || chartDetail == null || sector == null || !DateUtil.checkYearDashMonthFormat(ym)) {
                    ToastEx.show(R.string.error_not_define)
                } else {
                    if (ChartDetailActivity.isCelebChart(group)) {
                        AnalyticsMgr.eventLog("chart_fanranking_click")
                    } else {
                        AnalyticsMgr.eventLog("chart_fanranking_click", "chart_affl_view_id", group.id)
                    }

                    // The argument carries the sector's vote id, the group chart, the selected
                    // month, the sector and the chart's start and end times.
                    Intent(act, FanRankingActivity::class.java).apply {
                        putExtra(
                            "BUNDLE_FAN_RANKING",
                            FanRankingArgument.FromChart(
                                sector.vote.id,
                                group.id,
                                group.name,
                                group.type,
                                ym,
                                sector.id,
                                sector.name,
                                chartDetail.startAt,
                                chartDetail.endAt
                            )
                        )
                        act.startActivity(this)
                    }
                }
            }

            //---------------------------------------------------------------
            // BEGIN Share
            //---------------------------------------------------------------
            ivShare.exSetOnSingleClickListener {

                val act = activity
                val group = activeGroupChart
                val chartDetail = mChartDetail
                val sectorId = activeSector?.id
                val ym = makeYearMonthFormat(selectYear, selectMonth)
                // Same checks as fan ranking, needing only the sector id.
                if (act == null || group == null || chartDetail == null || sectorId == null || !DateUtil.checkYearDashMonthFormat(ym)) {
                    ToastEx.show(R.string.error_not_define)
                } else {
                    ShareMgr.shareChartForMainChart(act, group, chartDetail, sectorId, ym)
                }
            }

            //---------------------------------------------------------------
            // BEGIN Certificate
            //---------------------------------------------------------------
            ivCertificate.exSetOnSingleClickListener {

                activeGroupChart?.let {

                    val isCelebChart = ChartDetailActivity.isCelebChart(it)
                    AnalyticsMgr.eventLog(
                        "chart_certificate_click",
                        if (isCelebChart) null else "chart_affl_view_id",
                        if (isCelebChart) null else it.id
                    )
                }

                // Pairs each certificate with its candidate by candidate id, drops those with no
                // match and sorts by updatedAt, newest first; nothing opens when the result is
                // empty.
                val certificationList = mCertification?.map { cert ->

                    val voteCandidate = mListVoteCandidate?.firstOrNull { candidate ->
                        candidate.id == cert.voteCandidate?.id
                    }

                    voteCandidate?.let { candidate ->
                        CertificationEx(cert, candidate)
                    }
                }?.filterNotNull()?.sortedByDescending { it.certification.updatedAt }

                if (!certificationList.isNullOrEmpty()) {

                    val chartDetail = mChartDetail
                    val group = activeGroupChart
                    val sector = activeSector
                    if (certificationList.isNotEmpty() && chartDetail != null && group != null && sector != null) {

                        activity?.let {
                            Intent(it, CertificateActivity::class.java).apply {
                                putExtra("BUNDLE_CERTIFICATION", CertificateArgument.FromChart(certificationList, group, chartDetail, sector))
                                it.startActivity(this)
                            }
                        }
                    }
                }
            }

            //---------------------------------------------------------------
            // BEGIN Comment
            //---------------------------------------------------------------
            tvComment.exSetOnSingleClickListener {

                onCommentsClicked(it)
            }

            //---------------------------------------------------------------
            // BEGIN Goto Top
            //---------------------------------------------------------------
            ivGotoTop.exSetOnSingleClickListener {

                onScrollToTopClicked(it)
            }

            // The offset decides when the bottom bar slides in; see onAppBarOffsetChanged.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            })
        }
    }

    /**
     * Needs an active sector with a vote; the launcher's callback reloads the comment count when
     * the screen returns.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCommentsClicked(v: View) {
        val vote = activeSector ?: return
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

    /**
     * Expands the app bar and jumps the list to its first row.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onScrollToTopClicked(v: View) {
        binding.appbar.setExpanded(true, true)
        binding.recyclerContent.scrollToPosition(0)
    }
    /**
     * topHeight is taken once from the collapsing toolbar, and the bottom bar shows when the
     * collapse distance reaches it: with topHeight 600, an offset of -600 shows it and -599 hides
     * it.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (topHeight == 0 && binding.collapsingToolbarLayout.height > 0) {
            topHeight = binding.collapsingToolbarLayout.height
            Logger.log("kknd22 topHeight - $topHeight")
        }

        // Nothing changes before the toolbar has been measured.
        if (topHeight <= 0) return

        val offset = abs(verticalOffset)
        val show = topHeight <= offset
        showHideBottom(show)
    }

    /**
     * Tints every non-null compound drawable with the colour using SRC_IN, which keeps each
     * drawable's shape.
     */
    private fun setTextViewDrawableColor(textView: TextView, @ColorRes color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The bar slides between translationY 0 and 150dp over 100 ms; layoutBottomShow keeps repeated
     * offset callbacks from restarting the animation.
     */
    private fun showHideBottom(show: Boolean) {
        if (show) {
            if (!layoutBottomShow) {
                layoutBottomShow = true
                Logger.log("kknd88 showHideBottom - show")
                binding.layoutBottom.animate().translationY(0f.exDpToPx().toFloat()).setDuration(100)
            }
        } else {
            if (layoutBottomShow) {
                layoutBottomShow = false
                Logger.log("kknd88 showHideBottom -     hide")
                binding.layoutBottom.animate().translationY(150f.exDpToPx().toFloat()).setDuration(100)
            }
        }
    }

    /**
     * Starts the chain from the celebs cached in MyCelebMgr; when none are cached they are fetched
     * first, and onChartGroupsLoaded continues the chain.
     */
    private fun updateAll() {
        myCeleb = MyCelebMgr.myCeleb
        if (!myCeleb.isNullOrEmpty()) {
            depth2UpdateGroupChart()
        } else {
            depth1UpdateMyCeleb()
        }
    }

    /**
     * Draws the candidate list, the finished profile and the bottom bar; only finished or ongoing
     * charts get rows.
     */
    private fun updateCandidateListUI() {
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

        // Reads mVoteDetail and may request the vote result, so it runs only after the vote detail
        // is stored.
        val items = processData(candidatesData, myCeleb)

        // Open a pending linked candidate once the list is ready
        binding.recyclerContent.runWhenReady {
            // Queued before the new adapter is set; a linked candidate found in the list is
            // scrolled to and opened, and the pending id is cleared either way.
            lateLinkParamCandidateId?.let { candidateId ->
                candidatesData.find { it.id == candidateId }?.let { candidate ->
                    clickBottomMyCelebAction(candidate, true)
                }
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
        // One entry per my celeb that has a candidate in this vote, in myCeleb order; with none,
        // the bottom list is hidden.
        if (!cands.isNullOrEmpty()) {
            binding.recyclerBottomMyCeleb.visibility = View.VISIBLE
            binding.recyclerBottomMyCeleb.adapter = BottomMyCelebAdapter(cands)
        } else {
            binding.recyclerBottomMyCeleb.visibility = View.GONE
        }
    }

    /**
     * Hides everything, then shows the layouts for the phase. The checks run aggregating,
     * finished, ongoing, preparing in that order, so a chart past its end but not yet aggregated
     * shows as aggregating.
     */
    private fun updateChartDetailUI() {
        hideTopContentRegion()
        hideSectorsContentRegion()
        hideBottomContentRegion()
        // With no detail, the preparing layout shows and the countdown stops; the block below is
        // skipped.
        if (mChartDetail == null) {
            preparingUI(null)
            chartOngoingRemainTimeTimerStop()
        }
        mChartDetail?.let { chart ->
            val id = chart.id
            // The chart image and link row appear once the chart has started.
            if (!isPreparing()) {
                binding.layoutTopLink.visibility = View.VISIBLE
                if (isCelebChart()) {
                    binding.ivTopLinkIcon.setImageResource(R.drawable.chart_ic_top_link_trophy_16)
                } else{
                    binding.ivTopLinkIcon.setImageResource(R.drawable.chart_ic_top_link_earch_16)
                }
                // Darkening overlay over the chart image: 0.3 normally, raised to 0.7 below for a
                // finished chart.
                binding.ivOpacityLayer.alpha = .3f
                GlideUtil.normal(this, binding.ivTopImage, chart.imgUrl)

                // Without link text, a default winners label is shown.
                if(chart.linkText == null) {
                    binding.tvTopLink.text = this.getString(R.string.celebchart_stats_winners)
                } else {
                    binding.tvTopLink.text = chart.linkText
                }
            }

            binding.tvRefresh.visibility = View.VISIBLE
            binding.tvFinish.visibility = View.GONE

            // While aggregating, no sectors or candidates load and the action buttons stay
            // disabled.
            if (isAggregating()) {
                Logger.log("chart-debug - STATUS : isAggregating ==========")
                binding.layoutTopAggregating.visibility = View.VISIBLE
                binding.tvTopAggregatingDesc.text = activeGroupChart?.name
                chartOngoingRemainTimeTimerStop()
                binding.layoutBottomAggregating.visibility = View.VISIBLE
                binding.ivFanRanking.isEnabled = false
                binding.ivShare.isEnabled = false
                binding.ivCertificate.isEnabled = false
                updateCommentText(null)
            } else if (isFinished()) {
                Logger.log("chart-debug - STATUS : isFinished ==========")
                // Refresh is replaced by the finish label, the list is reset to an empty adapter,
                // and sectors load for the final results.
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
                binding.tvTopOngoingDesc.text = activeGroupChart?.name
                // Drawn once right away because the timer's first tick comes only after a second.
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

    @SuppressLint("SetTextI18n")
    private fun updateChartMonthInfoUI() {
        if (binding.layoutTop.visibility != View.VISIBLE) {
            binding.layoutTop.visibility = View.VISIBLE
        }
        // The header reads the selection, which the month handlers change only after their
        // requests succeed.
        binding.layoutCalendarRegion.visibility = View.VISIBLE

        binding.tvYearMonth.text = "${getString(R.string.chart_stats_year, "$selectYear")} ${getString(R.string.chart_stats_month, "$selectMonth")}"

        val currentChartMonthInfo = mCurrentChartMonthInfo

        // Each arrow is enabled only when the month info has a previous or next chart; its
        // drawable is swapped only when that state changes.
        if (currentChartMonthInfo?.previousChart != null) {
            if (!binding.tvCalendarPrev.isEnabled) {
                binding.tvCalendarPrev.isEnabled = true
                binding.tvCalendarPrev.exSetDrawableLeftImg(R.drawable.chart_ic_top_arrow_left_enable)
            }
        } else {
            if (binding.tvCalendarPrev.isEnabled) {
                binding.tvCalendarPrev.isEnabled = false
                binding.tvCalendarPrev.exSetDrawableLeftImg(R.drawable.chart_ic_top_arrow_left_disable)
            }
        }

        if (currentChartMonthInfo?.nextChart != null) {
            if (!binding.tvCalendarNext.isEnabled) {
                binding.tvCalendarNext.isEnabled = true
                binding.tvCalendarNext.exSetDrawableRightImg(R.drawable.chart_ic_top_arrow_right_enable)
            }
        } else {
            if (binding.tvCalendarNext.isEnabled) {
                binding.tvCalendarNext.isEnabled = false
                binding.tvCalendarNext.exSetDrawableRightImg(R.drawable.chart_ic_top_arrow_right_disable)
            }
        }

        // Show the prev/next labels only when the space beside the calendar can hold them
        binding.layoutCalendar.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call, so the check runs once per header update.
                    binding.layoutCalendar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val calendarSpace = binding.layoutCalendar.width

                    // Space on each side of the calendar is (screen width − calendar width − 2 ×
                    // 16dp) / 2: on a 1080 px screen at 3 px per dp with a 600 px calendar, (1080
                    // − 600 − 96) / 2 = 192 px.
                    val gap = (DeviceMgr.getDeviceWidthPx() - calendarSpace - 16f.exDpToPx() * 2) / 2f

                    // Both labels show when that space holds the measured "prev" text plus 25dp
                    // and an 8dp margin; otherwise both are emptied and only the arrow drawables
                    // remain.
                    val prevTextWidth = binding.tvCalendarPrev.paint.measureText(getString(R.string.celebchart_round_prev)) + 25.exDpToPx()
                    if (gap >= prevTextWidth + 8.exDpToPx()) {
                        binding.tvCalendarNext.text = getString(R.string.celebchart_round_next)
                        binding.tvCalendarPrev.text = getString(R.string.celebchart_round_prev)
                    } else {
                        binding.tvCalendarNext.text = ""
                        binding.tvCalendarPrev.text = ""
                    }
                }
            }
        )
    }

    /**
     * Draws the countdown to the chart's end, and stops the timer when the chart is not ongoing or
     * the end has passed.
     */
    fun updateChartOngoingRemainTime() {
        var isTimeFinished = true
        if (isOngoing()) {
            // Both times are cut to whole seconds: an end of 5,000,000 ms and a now of 1,000,500
            // ms give 5000 − 1000 = 4000 seconds left; a negative value counts as finished.
            var endAtSec = mChartDetail?.endAt?.exCelebTimeToMilli()?.div(1000)
            if (endAtSec != null) {
                var nowSec = System.currentTimeMillis() / 1000
                var remainSec = endAtSec - nowSec
                if (remainSec >= 0) {
                    isTimeFinished = false
                    var remainTime = DateUtil.cvtTimeSecToDhms(remainSec)
                    binding.tvTopOngoingRemainDate.text = String.format("%d일 %02d:%02d:%02d", remainTime.day, remainTime.hour, remainTime.minute, remainTime.second)
                }
            }
        }

        if (isTimeFinished) {
            binding.tvTopOngoingRemainDate.text = "0일 00:00:00"
            chartOngoingRemainTimeTimerStop()
        }
    }

    /**
     * A null or empty count shows "0" with the button disabled in gray_040; any text enables it in
     * gray_080, applied to both the text and its drawables.
     */
    private fun updateCommentText(commentCountText: String?) {
        val commentSize = commentCountText?.length ?: 0

        if (commentSize > 0) {
            binding.tvComment.isEnabled = true
            binding.tvComment.text = commentCountText
        } else {
            binding.tvComment.isEnabled = false
            binding.tvComment.text = "0"
        }

        val colorRes = if (commentSize > 0) {
            R.color.gray_080
        } else {
            R.color.gray_040
        }

        setTextViewDrawableColor(binding.tvComment, colorRes)
        binding.tvComment.setTextColor(ContextCompat.getColor(binding.tvComment.context, colorRes))
    }

    /**
     * An empty list clears the strip and the selection; otherwise a valid index is kept, and -1 or
     * an index past the end becomes 0, as after a reload with fewer group charts.
     */
    private fun updateGroupChartUI() {
        val listGroupChart = mListGroupChart
        if (listGroupChart.isNullOrEmpty()) {
            activeChartIdx = -1
            binding.recyclerGroupChart.adapter = null
        } else {
            if (activeChartIdx == -1) {
                activeChartIdx = 0
            }

            if (activeChartIdx >= listGroupChart.size) {
                activeChartIdx = 0
            }

            // A pending link selects its group chart (and month) once, then is cleared
            lateLinkParamGroupChartId?.let {
                // The celeb chart is matched by its type, any other group chart by its id.
                var index = if (it == CELEB_CHAMP_BRAND) {
                    listGroupChart.indexOfFirst { groupChart -> groupChart.type == CELEB_CHAMP_BRAND }
                } else {
                    listGroupChart.indexOfFirst { groupChart -> groupChart.id == it }
                }

                if (index != -1) {
                    activeChartIdx = index

                    // The linked month replaces the selection only where its parts parse as
                    // numbers; it is set before onGroupChartResult calls
                    // depth3UpdateChartMonthInfo.
                    lateLinkParamYearMonth?.let { yearMonth ->
                        val dateToken = yearMonth.split("-")
                        dateToken.getOrNull(0)?.toIntOrNull()?.let { year ->
                            selectYear = year
                        }
                        dateToken.getOrNull(1)?.toIntOrNull()?.let { month ->
                            selectMonth = month
                        }
                    }

                    // Posted so it runs after layout; the offset centres an 80dp item: on a 1080
                    // px screen at 3 px per dp, 540 − 120 = 420 px.
                    binding.recyclerGroupChart.post {
                        (binding.recyclerGroupChart.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, DeviceMgr.getDeviceWidthPx()/2 - 80f.exDpToPx()/2)
                    }
                }

                // Cleared whether or not a group matched.
                lateLinkParamGroupChartId = null
                lateLinkParamYearMonth = null
            }

            // Logs the view of the group chart that ends up selected, each time the strip is
            // rebuilt.
            doGroupClickAnalyticsEvent(activeChartIdx)

            binding.recyclerGroupChart.adapter = GroupChartAdapter(listGroupChart)
        }
    }
    /**
     * Shows the winner area only for a finished chart: hides and clears its views, then fills them
     * from the chosen candidate; both arguments default to null, which leaves the area empty.
     */
    private fun updateProfileFinishedReward(
        list: List<VoteCandidate>? = null,
        candidate: ChartVoteResult.ChartVoteCandidate? = null
    ) {
        if (isFinished()) {
            binding.layoutTopFinished.isVisible = true
            binding.tvTopFinishedLottieCrownSymbol.isGone = true
            binding.ivTopFinishedProfileImage.isGone = true
            binding.tvTopFinishedName.isGone = true
            binding.tvTopFinishedPercent.isGone = true
            binding.tvTopFinishedPercentSymbol.isGone = true
            binding.tvTopFinishedCount.isGone = true

            binding.ivTopFinishedProfileImage.setImageResource(0)
            binding.tvTopFinishedName.setText("")
            binding.tvTopFinishedPercent.setText("")
            binding.tvTopFinishedCount.setText("")

            // Takes the server's winner, matched by id, when known; otherwise the single rank-1
            // candidate, or among tied rank-1 candidates the first one that is among my celebs in
            // myCeleb order, or else the one with the smallest id. With no rank-1 candidate
            // nothing is shown.
            if (!list.isNullOrEmpty()) {
                //계산
                val candidate = if (candidate != null) {
                    list.firstOrNull { it.id == candidate.id }
                } else run {
                    // Rank 1 candidates; ties are resolved by my celebs first
                    val rank1List =
                        list.filter { it.rank == 1 }
                    when {
                        rank1List.size == 1 -> rank1List.getOrNull(0)
                        rank1List.size > 1 -> {
                            val myRes = myCeleb?.mapNotNull { me ->
                                rank1List.firstOrNull { me.id == it.celeb?.id }
                            }
                            myRes?.firstOrNull()
                                ?: rank1List.sortedBy { it.id }.firstOrNull()
                        }
                        else -> null
                    }
                }
                candidate?.let {
                    binding.tvTopFinishedLottieCrownSymbol.isVisible = true
                    binding.ivTopFinishedProfileImage.isVisible = true
                    binding.tvTopFinishedName.isVisible = true
                    binding.tvTopFinishedPercent.isVisible = true
                    binding.tvTopFinishedPercentSymbol.isVisible = true
                    binding.tvTopFinishedCount.isVisible = true
                    GlideUtil.circleCrop(
                        this@MainChartFragment,
                        binding.ivTopFinishedProfileImage,
                        it.imgUrl
                    )
                    binding.tvTopFinishedName.setText(it.name)
                    binding.tvTopFinishedPercent.setText(it.percentForClient.exToPercentString())
                    binding.tvTopFinishedCount.setText(it.voteTotalCount.exToCommaText())
                }
            }
        }
    }

    /**
     * Logs the screen view and the chart view event; the activated flag is not read.
     */
    override fun analyticsProcessWhenActivated(activated: Boolean) {
        AnalyticsMgr.screenView("chart", MainChartFragment::class.java.simpleName)
        AnalyticsMgr.eventLog("chart_view")
    }

    // ----------------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainChartBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The countdown stops while the tab is paused and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()

        chartOngoingRemainTimeTimerStop()
    }

    /**
     * Each resume drops stale celebs, takes in a pending link, reloads from the top when celebs or
     * group charts are missing, and restarts the countdown.
     */
    override fun onResume() {
        super.onResume()

        // When MyCelebMgr reports a difference from the list held here, myCeleb is cleared so that
        // updateAll runs.
        if (!MyCelebMgr.checkEquals(myCeleb)) {
            myCeleb = null
        }

        checkAndProcessLinkData()

        // Data Not Exist. Get All Data
        if (mListGroupChart == null || myCeleb == null) {
            updateAll()
        }

        // Restart Timer
        chartOngoingRemainTimeTimerStart()
    }

    /**
     * The selection starts at the current month; listeners and item decorations are added once,
     * and observers tied to viewLifecycleOwner carry the load chain from step to step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsProcessWhenActivated(false)

        resetYearMonthOfToday()
        setListener()

        binding.recyclerGroupChart.addItemDecoration(
            RecyclerViewHorizontalDecorationWithStartEnd(
            16f.exDpToPx(),
            16f.exDpToPx(),
            4f.exDpToPx()
            )
        )
        binding.sectorRecyclerView.addItemDecoration(
            RecyclerViewHorizontalDecorationWithStartEnd(
                16f.exDpToPx(),
                16f.exDpToPx(),
                16f.exDpToPx()
            )
        )
        binding.recyclerContent.addItemDecoration(RecyclerViewDecoration(16f.exDpToPx()))
        binding.recyclerBottomMyCeleb.addItemDecoration(RecyclerViewHorizontalDecoration(8f.exDpToPx()))

        // observers
        myCelebViewModel.myCelebs.observe (viewLifecycleOwner,  { onChartGroupsLoaded(this, it) })
        // Each handler stores its result before starting the next request.
        chartViewModel.getGroupCharts().observe(viewLifecycleOwner, { onGroupChartResult(it) })
        chartViewModel.getParticularChartMonthInfo().observe(viewLifecycleOwner, { onChartMonthInfoResult(it) })
        chartViewModel.getPrevChartMonthInfo().observe(viewLifecycleOwner, { onMinusMonthResult(it) })
        chartViewModel.getNextChartMonthInfo().observe(viewLifecycleOwner, { onPlusMonthResult(it) })
        chartViewModel.getChartDetail().observe(viewLifecycleOwner, { onChartDetailResult(it) })
        chartViewModel.getChartSectors().observe(viewLifecycleOwner, { onChartSectorsLoaded(this, it) })

        chartVoteViewModel.candidatesEx.observe(viewLifecycleOwner, { onVoteCandidateResult(it) })
        chartVoteViewModel.voteDetail.observe(viewLifecycleOwner, { onVoteDetailResult(it) })
        chartVoteViewModel.voteResult.observe(viewLifecycleOwner, { onChartVoteResult(it) })
        chartVoteViewModel.certificationEx.observe(viewLifecycleOwner, { onCertificationResult(it) })

        commentViewModel.total.observe(viewLifecycleOwner, { onCommentCountResult(it) })
    }

    /**
     * Only the string is kept; it is parsed in the next onResume.
     */
    override fun receiveLinkData(integer: Int?, any: String?) {
        lateLinkParam = any
    }

    /**
     * Bottom bar of my celebs in this vote; tapping one scrolls the main list to its row.
     */
    inner class BottomMyCelebAdapter(private val list: List<VoteCandidate>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is MyCelebViewHolder -> holder.bind(position, list[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            return MyCelebViewHolder(ItemBottomChartMyCelebBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class MyCelebViewHolder(private val itemBinding: ItemBottomChartMyCelebBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(position: Int, data: VoteCandidate) {
                itemBinding.apply {
                    // A candidate with no votes shows "-" instead of a rank.
                    tvRanking.text =
                        if (data.voteTotalCount == 0L) {
                            "-"
                        } else {
                            data.rank.toString()
                        }
                    tvName.text = data.name
                    tvCount.text = data.voteTotalCount.exToCommaText()

                    // The first two items get their own backgrounds; all later ones share the
                    // third.
                    root.setBackgroundResource(
                        when (position) {
                            0 -> R.drawable.chart_bg_celeb_item_1
                            1 -> R.drawable.chart_bg_celeb_item_2
                            else -> R.drawable.chart_bg_celeb_item_3
                        }
                    )
                    GlideUtil.circleCrop(root, ivProfileImage, data.imgUrl)
                    root.exSetOnSingleClickListener { clickBottomMyCelebAction(data) }
                }
            }
        }
    }
    /**
     * Renders the mixed list from processData; isOngoing decides whether rows show live shares
     * with a vote button or final results with rank changes.
     */
    inner class ChartAdapter(list: List<Any>, val isOngoing: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val list: List<Any> = list

        /**
         * View type ids returned by getItemViewType and mapped back to holders in
         * onCreateViewHolder.
         */
        private val VIEWTYPE_SECTORS = 1
        private val VIEWTYPE_MY_CELEB = 2
        private val VIEWTYPE_BANNER = 3
        private val VIEWTYPE_REWARD = 4
        private val VIEWTYPE_TOP_RANKING = 5
        private val VIEWTYPE_NORMAL = 6

        /**
         * Position of the first candidate row for the celeb, or -1; grouped my-celeb lists are not
         * searched.
         */
        fun findItemPosition(celebId: String): Int {
            list.forEachIndexed { index, any -> if (any is VoteCandidate && any.celeb?.id == celebId) return index }
            return -1
        }

        /**
         * Replaces the first reward element in place, which needs a mutable list; the ArrayList
         * that processData returns is one. Returns that position, or -1.
         */
        fun findRewardPosition(voteReward: ChartVoteResult.ChartVoteReward): Int {
            val pos = list.indexOfFirst { it is ChartVoteResult.ChartVoteReward }
            if (pos != -1) {
                (list as MutableList<Any>)[pos] = voteReward
            }

            return pos
        }

        override fun getItemCount(): Int = list.size

        /**
         * A list whose first element is a ChartSector is the sector row; any other list, even an
         * empty one, is the my-celeb row. Candidates ranked 0 to 3 use the top ranking row, others
         * the normal row, and any other element throws.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                list[position] is List<*> -> {
                    if ((list[position] as List<*>).getOrNull(0) is ChartSector) {
                        VIEWTYPE_SECTORS
                    } else {
                        VIEWTYPE_MY_CELEB
                    }
                }
                list[position] is String -> {
                    VIEWTYPE_BANNER
                }
                list[position] is ChartVoteResult.ChartVoteReward -> {
                    VIEWTYPE_REWARD
                }
                list[position] is VoteCandidate -> {
                    val rank = (list[position] as VoteCandidate).rank

                    // Inclusive range: ranks 0, 1, 2 and 3.
                    if (rank in 0..3) {
                        VIEWTYPE_TOP_RANKING
                    }
                    else {
                        VIEWTYPE_NORMAL
                    }
                }
                else -> { throw RuntimeException("ChartAdapter invalid type item in getItemViewType") }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ChartPartnerFilterViewHolder -> holder.bind(list[position] as List<ChartSector>)
                is ChartMyCelebViewHolder -> holder.bind(list[position] as List<VoteCandidate>)
                is ChartBannerViewHolder -> holder.bind()
                is ChartRewardViewHolder -> holder.bind(list[position] as ChartVoteResult.ChartVoteReward)
                is ChartTopRankingViewHolder -> holder.bind(list[position] as VoteCandidate)
                is ChartNormalViewHolder -> holder.bind(list[position] as VoteCandidate)
            }
        }

        /**
         * Embeds a sector strip inside the list, reusing HorizontalSectorAdapter.
         */
        inner class ChartPartnerFilterViewHolder(
            private val itemBinding: ItemChartSectorsBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: List<ChartSector>) {
                itemBinding.recyclerContent.addItemDecoration(
                    RecyclerViewHorizontalDecoration(
                        6f.exDpToPx()
                    )
                )
                itemBinding.recyclerContent.adapter = HorizontalSectorAdapter(data)
            }
        }

        /**
         * Each bind loads an ad into the banner view.
         */
        inner class ChartBannerViewHolder(
            private val itemBinding: ItemChartBannerBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind() {
                itemBinding.adView.loadAd()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                VIEWTYPE_SECTORS -> {
                    ChartPartnerFilterViewHolder(
                        ItemChartSectorsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_MY_CELEB -> {
                    ChartMyCelebViewHolder(
                        ItemChartMyCelebBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_BANNER -> {
                    ChartBannerViewHolder(
                        ItemChartBannerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_REWARD -> {
                    ChartRewardViewHolder(
                        ItemChartRewardBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_TOP_RANKING -> {
                    ChartTopRankingViewHolder(
                        ItemChartTopRankingBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                VIEWTYPE_NORMAL -> {
                    ChartNormalViewHolder(
                        ItemChartNormalBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> throw RuntimeException("ChartAdapter invalid type item in onCreateViewHolder")
            }
        }

        /**
         * Ongoing rows show the rank number, share and a vote button; finished rows show the rank,
         * the change in rank and the share. Tapping the row opens the detail.
         */
        inner class ChartNormalViewHolder(
            private val itemBinding: ItemChartNormalBinding): RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: VoteCandidate) {
                if(isOngoing) {
                    itemBinding.switcherStart.displayedChild = 0
                    itemBinding.tvOngoingRanking.text = data.rank.toString()

                    itemBinding.layoutOngoingPercent.isVisible = true
                    itemBinding.tvOngoingPercent.text = data.percentForClient.exToPercentString()

                    itemBinding.switcherEnd.displayedChild = 0
                    itemBinding.ivOngoingSymbol.exSetOnSingleClickListener {
                        clickVoteAction(data)
                    }
                } else {
                    itemBinding.switcherStart.displayedChild = 1
                    itemBinding.tvFinishedRanking.text = data.rank.toString()

                    itemBinding.ivFinishedUpDown.isVisible = false
                    itemBinding.tvFinishedDiffer.isVisible = false
                    itemBinding.ivFinishedDash.isVisible = false
                    // A positive diff shows an up arrow with the number, a negative one a down
                    // arrow with its absolute value (-2 shows 2), zero a dash, and null nothing.
                    data.diff?.let {
                        if(it > 0) {
                            itemBinding.tvFinishedDiffer.isVisible = true
                            itemBinding.tvFinishedDiffer.text = it.toString()
                            itemBinding.ivFinishedUpDown.isVisible = true
                            itemBinding.ivFinishedUpDown.setImageResource(R.drawable.chart_ranking_triangle_up)
                            itemBinding.ivFinishedDash.isVisible = false
                        }
                        else if(it < 0) {
                            itemBinding.tvFinishedDiffer.isVisible = true
                            itemBinding.tvFinishedDiffer.text = abs(it).toString()
                            itemBinding.ivFinishedUpDown.isVisible = true
                            itemBinding.ivFinishedUpDown.setImageResource(R.drawable.chart_ranking_triangle_down)
                            itemBinding.ivFinishedDash.isVisible = false
                        }
                        else {
                            itemBinding.ivFinishedUpDown.isVisible = false
                            itemBinding.tvFinishedDiffer.isVisible = false
                            itemBinding.ivFinishedDash.isVisible = true
                        }
                    } ?: run {
                        itemBinding.ivFinishedUpDown.isVisible = false
                        itemBinding.tvFinishedDiffer.isVisible = false
                        itemBinding.ivFinishedDash.isVisible = false
                    }

                    itemBinding.layoutOngoingPercent.isVisible = false
                    itemBinding.switcherEnd.displayedChild = 1
                    itemBinding.tvFinishedPercent.text = data.percentForClient.exToPercentString()
                }

                // The name gets the screen width in dp minus 240 and shrinks from 18sp toward 13sp
                // to fit on one line.
                itemBinding.tvName.exChangeFontSizeByLine(data.name, (DeviceMgr.getWidthDp() - 240).toFloat(),  1, false, 18f, 13f) { }
                itemBinding.tvCount.text = data.voteTotalCount.exToCommaText()
                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfileImage, data.imgUrl)

                itemBinding.root.exSetOnSingleClickListener {
                    clickChartDetail(data)
                }
            }
        }

        /**
         * Sets up the inner my-celeb list only while it has no adapter, so the decoration and
         * adapter are added once per holder; the label and icon depend on isOngoing.
         */
        inner class ChartMyCelebViewHolder(
            private val itemBinding: ItemChartMyCelebBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: List<VoteCandidate>) {
                if(itemBinding.recyclerContent.adapter == null) {
                    if(isOngoing) {
                        itemBinding.ivImage.setImageResource(R.drawable.chart_ic_my_celeb_heart_24)
                        itemBinding.tvRanking.text = getString(R.string.celebchart_now_myceleb)
                    } else {
                        itemBinding.ivImage.setImageResource(R.drawable.chart_ic_my_celeb_graph_24)
                        itemBinding.tvRanking.text = getString(R.string.celebchart_end_myceleb)
                    }
                    itemBinding.recyclerContent.addItemDecoration(RecyclerViewHorizontalDecoration(16f.exDpToPx()))
                    itemBinding.recyclerContent.adapter = HorizontalMyCelebCandidateAdapter(data, isOngoing)

                    itemBinding.tvGotoSetCeleb.exSetOnSingleClickListener {
                        clickGotoSetCelebAction()
                    }
                }
            }
        }

        /**
         * A reward with an empty id hides the row; the image shows only when the first reward
         * image has a URL.
         */
        inner class ChartRewardViewHolder(
            private val itemBinding: ItemChartRewardBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: ChartVoteResult.ChartVoteReward) {
                if(data.id.isEmpty()) {
                    itemBinding.root.isVisible = false
                    return
                } else {
                    itemBinding.root.isVisible = true
                }

                val imgUrl = data.voteRewardImages?.firstOrNull()?.imgUrl
                imgUrl?.let {
                    itemBinding.ivFinishedRewardImg.isVisible = true
                    GlideUtil.normal(itemBinding.root, itemBinding.ivFinishedRewardImg, imgUrl)
                } ?: run {
                    itemBinding.ivFinishedRewardImg.isVisible = false
                }
                itemBinding.tvFinishedRewardDesc.text = data.description
            }
        }
        /**
         * Rows for ranks up to 3: rank icons while ongoing, medal animations once finished; rank 1
         * also shows the winner background.
         */
        inner class ChartTopRankingViewHolder(private val itemBinding: ItemChartTopRankingBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: VoteCandidate) {
                if (isOngoing) {
                    itemBinding.switcherStart.displayedChild = 0

                    // Ranks 1 and 2 have their own icons; any other rank here, 0 or 3, gets the
                    // third icon.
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

                    // Same mapping for the medal animations: gold, silver, otherwise bronze.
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

                    // All change indicators start hidden, so a null diff leaves them hidden.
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


                    itemBinding.layoutOngoingPercent.visibility = View.GONE
                    itemBinding.switcherEnd.displayedChild = 1
                    itemBinding.tvFinishedPercent.text = data.percentForClient.exToPercentString()
                }

                itemBinding.lottieWinnerBg.visibility = if (data.rank == 1) View.VISIBLE else View.GONE

                // Name width: screen width minus the fixed-size views around the name
                itemBinding.tvName.exChangeFontSizeByLine(
                    text = data.name,
                    maxWidthDp = with(DeviceMgr) {
                        // Reserves 96dp while ongoing or 98dp when finished, plus 144dp: on a
                        // 360dp screen the name gets 120dp while ongoing and 118dp when finished.
                        getWidthDp() - ((if (isOngoing) 96 else 98) + 144)
                    }.toFloat(),
                    maxLines = 1,
                    textSize = 18f,
                    smallTextSize = 13f
                ) { }

                itemBinding.tvCount.text = data.voteTotalCount.exToCommaText()
                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfileImage, data.imgUrl)

                itemBinding.root.exSetOnSingleClickListener {
                    clickChartDetail(data)
                }
            }
        }
    }

    /**
     * Group chart strip; the active item shows a marker, and a tap selects it through
     * clickGroupAction.
     */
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
                // The image loads with the fragment's context.
                GlideUtil.circleCrop(context, itemBinding.ivImage, item.thumbnailImgUrl)
                itemBinding.ivActive.visibility =
                    if (position == activeChartIdx) View.VISIBLE else View.GONE

                itemBinding.ivImage.exSetOnSingleClickListener {
                    clickGroupAction(position)
                }
            }
        }
    }

    /**
     * Horizontal list inside the my-celeb row; rows open the detail, and a vote button shows only
     * while ongoing.
     */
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

                // The vote button gets its listener only while it is visible.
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
