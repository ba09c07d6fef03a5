package com.soldelor.celebchamp.ui.main.chart

import android.content.Intent
import android.os.Handler
import android.os.Looper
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

// Fragment of the main chart tab.
class MainChartFragment: MainTabFragment(), LinkProcess {

    companion object {
        fun newInstance(): MainChartFragment {
            return MainChartFragment()
        }

        private fun makeYearMonthFormat(year: Int, month: Int): String {
            val monthStr = month.toString()
            // Pads a single-digit month to two digits: month 3 gives "-03", month 12 stays "-12".
            return "$year-${if (monthStr.length == 1) "0$monthStr" else monthStr}"
        }

        const val CELEB_CHAMP_BRAND = "celebchamp"
    }

    private lateinit var binding: FragmentMainChartBinding

    private val commentViewModel by viewModels<VoteCommentViewModel>()
    private val chartViewModel: ChartViewModel by viewModels<ChartViewModel>()
    private val chartVoteViewModel: ChartVoteViewModel by viewModels<ChartVoteViewModel>()

    private val myCelebViewModel: MyCelebViewModel by viewModels<MyCelebViewModel>()

    private val activityLauncherForComment = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        commentViewModel.getTotalCount()
    }

    private var selectYear = 0
    private var selectMonth = 1

    private var mListGroupChart : List<GroupChart>? = null
    private var mListChartSector : List<ChartSector>? = null
    private var mListVoteCandidate :List<VoteCandidate>? = null
    private var mChartDetail: ChartDetail? = null
    private var mVoteDetail : ChartVoteDetail? = null
    private var mCertification: List<Certification>? = null
    private var myCeleb: List<Celeb>? = null

    private var mChartVoteCandidate: ChartVoteResult.ChartVoteCandidate? = null
    private var mCurrentChartMonthInfo: ChartMonthInfo? = null

    private var topHeight = 0

    // 펼쳐진 그룹 차트 inx
    private var activeChartIdx = -1

    // 선택된 sector inx
    private var activeSectorIdx = 0

    private var voteRemainTimeTimer: Timer? = null
    private var layoutBottomShow = false

    private var lateLinkParam: String? = null
    private var lateLinkParamGroupChartId: String? = null
    private var lateLinkParamYearMonth: String? = null
    private var lateLinkParamSectorId: String? = null
    private var lateLinkParamCandidateId: String? = null

    // 정산 Reward .. 업데이트
    private fun addAndUpdateFinishedReward(reward: ChartVoteResult.ChartVoteReward?) {
        reward?.apply {
            // -1 when the adapter is not a ChartAdapter or the reward is not listed; then nothing
            // is refreshed.
            val idx = (binding.recyclerContent.adapter as? ChartAdapter)?.findRewardPosition(this) ?: -1;
            if (idx != -1) {
                binding.recyclerContent.adapter?.notifyItemChanged(idx)
            }
        }
    }

    private fun chartOngoingRemainTimeTimerStart() {
        // Cancels any earlier timer first so that at most one ticks.
        voteRemainTimeTimer?.cancel()
        if (isOngoing()) {
            val timer = Timer()
            timer.schedule(object: TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so the UI update is posted to the
                    // main looper. The first tick comes after one second, then every second.
                    Handler(Looper.getMainLooper()).post(RemainTimeRunnable(this@MainChartFragment))
                }
            }, 1000, 1000)
            voteRemainTimeTimer = timer
        } else {
            // When the chart is not ongoing, the countdown shows all zeros instead.
            binding.tvTopOngoingRemainDate.text = String.format("%d"+getString(R.string.chart_stats_date, "")+" %02d:%02d:%02d",0,0,0,0)
        }
    }

    private fun chartOngoingRemainTimeTimerStop() {
        voteRemainTimeTimer?.cancel()
    }


    // 딥링크로 들어온 값이 있는지 체크한다.
    private fun checkAndProcessLinkData(): Boolean {
        var linkLoad = false
        lateLinkParam?.apply {
                // Each link splits on "/" after the share prefix: segment 1 is the group chart id,
                // 2 the year-month, 3 the sector id and 4 the candidate id; a missing segment
                // leaves that field null.
                lateLinkParamGroupChartId = substringAfter("https://app.chartapp.example/share/").split("/").getOrNull(1)
                lateLinkParamYearMonth = substringAfter("https://app.chartapp.example/share/").split("/").getOrNull(2)
                lateLinkParamSectorId = substringAfter("https://app.chartapp.example/share/").split("/").getOrNull(3)
                lateLinkParamCandidateId = substringAfter("https://app.chartapp.example/share/").split("/").getOrNull(4)

                // 차트 그룹도 강제로 cancel해버려서 다시 가져오게 막는다.
                mListGroupChart = null
            linkLoad = true
        }
        // Cleared whether or not a link was present, so a link is handled only once.
        lateLinkParam = null
        return linkLoad
    }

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

    private fun clickChartDetail(candidate: VoteCandidate) {
        val act = activity
        val group = activeGroupChart
        val detail = mChartDetail
        val sectorId = activeSector?.id
        val celebId = candidate.celeb?.id

        Logger.logd("SHARE_TEST candidate : "+candidate)
        Logger.logd("SHARE_TEST celebId : "+celebId)

        val yearMonth = makeYearMonthFormat(selectYear, selectMonth)
        val latestYearMonth = DateUtil.currentYearMonth()

        // 바로 윗 순위 후보와의 득표 차이
        var firstGap: Long = 0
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
        // The detail screen opens only when every value is present and the current year-month is
        // in year-dash-month form; otherwise the click does nothing.
        if (act != null && group != null && detail != null && sectorId != null && celebId != null && DateUtil.checkYearDashMonthFormat(latestYearMonth)) {
            val intent = Intent(act, ChartDetailActivity::class.java)
            intent.putExtra("BUNDLE_GROUP", group)
            intent.putExtra("BUNDLE_CHART_DETAIL", detail)
            intent.putExtra("BUNDLE_CANDIDATE", candidate)
            intent.putExtra("BUNDLE_SECTOR_ID", sectorId)
            intent.putExtra("BUNDLE_CELEB_ID", celebId)
            intent.putExtra("BUNDLE_LATEST_YEAR_MONTH", latestYearMonth)
            intent.putExtra("BUNDLE_YEAR_MONTH", yearMonth)
            intent.putExtra("BUNDLE_FIRST_SELECTED_RANK", candidate.rank.toString())
            intent.putExtra("BUNDLE_FIRST_SELECTED_GAP", firstGap.toString())
            act.startActivity(intent)
        }
    }

    private fun clickGotoSetCelebAction() {
        activity?.apply {
            val intent = Intent(this, SetCelebActivity::class.java)
            // The current celebs are passed only once they have loaded.
            myCeleb?.let { celebs ->
                intent.putParcelableArrayListExtra("BUNDLE_CELEBS", ArrayList<Celeb>().apply { addAll(celebs) })
            }
            startActivity(intent)
        }
    }

    // 구단 차트 펼침 동작
    private fun clickGroupAction(idx: Int) {
        // Logged on every click, including a click on the group that is already open.
        doGroupClickAnalyticsEvent(idx)
        // Clicking the open group again changes nothing else.
        if (activeChartIdx != idx) {
            activeChartIdx = idx
            binding.recyclerGroupChart.adapter?.notifyDataSetChanged()
            // A new group starts at its first sector.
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
        val sec = activeSector
        val voteId = sec?.vote?.id
        mVoteDetail?.apply {
            // Voting needs both the loaded vote detail and a vote id on the active sector; without
            // either the click does nothing.
            if (voteId != null) {
                val needPoint = currencyAmountPerVote
                AnalyticsMgr.eventLog("chart_engage")
                exPopup(ChartVoteDlg.newInstance(voteId, needPoint, candidate).positiveListener {
                    name, count ->
                    SnackBarEx.showSnackBar(binding.root, null, String.format(getString(R.string.chart_vote_notice), name, count), 0, null, null, null, 0f, null, null, 56f, null, 0)

                    // Refreshes the sector after a vote succeeds.
                    updateSectorUI()
                }, this@MainChartFragment.activity)
            }
        }
    }

    // 섹터 동작
    private fun clickSectorAction(idx: Int) {
        activeSectorIdx = idx
        updateSectorUI()
    }

    private fun depth1UpdateMyCeleb() {
        myCelebViewModel.getMyCelebs()
    }

    private fun depth2UpdateGroupChart() {
        // A null list forces a fresh fetch, which link handling relies on by clearing it.
        if (mListGroupChart != null) {
            depth3UpdateChartMonthInfo()
        } else {
            chartViewModel.getGroupCharts()
        }
    }

}
