package com.soldelor.celebchamp.ui.main.chart

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exMilliToDateTimeStr
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommentNumText
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.ChartVoteDetail
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity
import com.soldelor.celebchamp.util.DialogUtil
import java.util.Calendar
import java.util.TimeZone

class MainChartFragment : MainTabFragment(), LinkProcess {

    companion object {
        fun newInstance() = MainChartFragment()

        //FORMAT= yyyy-MM
        private fun makeYearMonthFormat(year: Int, month: Int): String {
            var newY = year.toString()
            var newM = month.toString()
            // Pads a one-digit month only, e.g. (2024, 3) gives "2024-03". The year is not padded.
            if (newM.length == 1) {
                newM = "0$newM"
            }
            return "$newY-$newM"
        }
    }

    private val chartVoteViewModel by viewModels<ChartVoteViewModel>()

    private var selectYear = 0
    private var selectMonth = 1

    private lateinit var binding: FragmentMainChartBinding

    private var mListGroupChart: List<GroupChart>? = null
    private var mCurrentChartMonthInfo: ChartMonthInfo? = null
    private var mChartDetail: ChartDetail? = null

    private var activeSectorIdx = 0
    private var mListChartSector: List<ChartSector>? = null

    private var mListVoteCandidate: List<VoteCandidate>? = null
    private var mCertification: List<Certification>? = null
    private var mVoteDetail: ChartVoteDetail? = null

    private var mChartVoteCandidate: ChartVoteResult.ChartVoteCandidate? = null

    /**
     * getOrNull gives null instead of throwing when the index is outside the list or the list is
     * not loaded.
     */
    private val activeSector get() = mListChartSector?.getOrNull(activeSectorIdx)

    /**
     * Null when there is no active sector or no group chart has its groupId.
     */
    private val activeGroupChart get() = mListGroupChart?.find { it.id == activeSector?.vote?.groupId }

    /**
     * Wraps January to December of the previous year, e.g. 2024-01 becomes 2023-12.
     */
    private fun minusYearMonth() {
        if (selectMonth == 1) {
            selectYear--
            selectMonth = 12
        } else {
            selectMonth--
        }
    }

    private fun resetYearMonthOfToday() {
        // Uses Seoul time, so the month follows Korean time whatever the device zone is.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
        val currentTime = System.currentTimeMillis()
        cal.timeInMillis = currentTime

        selectYear = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so the +1 keeps selectMonth in 1..12.
        selectMonth = cal[Calendar.MONTH] + 1
    }

    /**
     * Wraps December to January of the next year, e.g. 2023-12 becomes 2024-01.
     */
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
        binding.ivTopImage.setImageResource(R.drawable.chart_preparing_img_360x380)
        binding.layoutTopPrepare.visibility = View.VISIBLE
        binding.tvTopPrepareDesc.text = activeGroupChart?.name
        binding.tvTopPrepareOpenDate.text =
            if (detail == null) "" else "오픈일 ${detail.startAt.exCelebTimeToMilli().exMilliToDateTimeStr()}"


        //<bottom>
        binding.layoutBottomPrepare.visibility = View.VISIBLE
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
        // Clears cached sector and vote data so no earlier chart's data is left behind while
        // nothing is open.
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
        val allList: MutableList<Any> = ArrayList()
        allList.addAll(list)
        var adCelebList: List<VoteCandidate>? = null
        if (celebList != null) {
            adCelebList = ArrayList()
            // Keeps the order of celebList. Each celeb adds at most one matching candidate, and
            // celebs with no candidate are skipped.
            for (id in celebList) {
                for (celeb in list) {
                    if (id.id == celeb.celeb?.id) {
                        adCelebList.add(celeb)
                        break
                    }
                }
            }
        }
        // The fifth candidate decides placement: if it has any votes, the banner and ad list go
        // after the top five; if not, or there are fewer than five candidates, they go at the top.
        if ((list.getOrNull(4)?.voteTotalCount ?: 0L) > 0) {
            val subList = mutableListOf<Any>()
            subList.add("banner")
            if (adCelebList != null && adCelebList.isNotEmpty()) {
                subList.add(adCelebList)
            }
            // addAll(5, ...) would throw when there are fewer than five entries, so short lists
            // append instead. At exactly five both branches give the same result.
            if (list.size <= 5) {
                allList.addAll(subList)
            } else {
                allList.addAll(5, subList)
            }
        } else {
            // Both inserts go at index 0, so the ad list ends up first and the banner second.
            allList.add(0, "banner")
            if (adCelebList != null && adCelebList.isNotEmpty()) {
                allList.add(0, adCelebList)
            }
        }
        // For a finished vote the first String, which is the banner, is moved. The reward goes to
        // index 0 and the banner to index 1, e.g. [A, B, C, D, E, "banner", F] becomes [Reward,
        // "banner", A, B, C, D, E, F].
        if (isFinished()) {
            // Without a vote result id, the list is returned without the reward entry and no
            // result is requested.
            val voteId: String = mVoteDetail?.voteResult?.id ?: return allList
            if (voteId != null) {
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

    private fun onGroupChartResult(packing: Packing<List<GroupChart>>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mListGroupChart = packing.data

                updateGroupChartUI()
                // The month info step comes only after the group list is stored, so later steps
                // can resolve activeGroupChart.
                depth3UpdateChartMonthInfo()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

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

    private fun onMinusMonthResult(packing: Packing<ChartMonthInfo>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mCurrentChartMonthInfo = packing.data

                // The selected month only moves after the request succeeds, so a failure leaves
                // the selection where it was.
                minusYearMonth()
                updateChartMonthInfoUI()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    private fun onPlusMonthResult(packing: Packing<ChartMonthInfo>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mCurrentChartMonthInfo = packing.data

                // The selected month only moves after the request succeeds, so a failure leaves
                // the selection where it was.
                plusYearMonth()
                updateChartMonthInfoUI()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    private fun onChartDetailResult(packing: Packing<ChartDetail>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                showProgress(false)
                mChartDetail = packing.data as ChartDetail?

                updateChartDetailUI()
            }

            is Packing.Fail -> {
                showProgress(false)
                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

    private fun onCertificationResult(packing: Packing<List<Certification>?>) {
        when (packing) {
            is Packing.Progress -> {
            }
            is Packing.Suc -> {
                // On an empty result the previous mCertification is kept, but the button is
                // disabled.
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

    private fun onCommentCountResult(packing: Packing<Comment?>) {
        when (packing) {
            is Packing.Progress -> {
            }
            is Packing.Suc -> {
                updateCommentText(packing.data?.totalCount?.exToCommentNumText())
            }
            is Packing.Fail -> {
                // Clears the comment count on failure rather than leaving an old number.
                updateCommentText(null)

                DialogUtil.commonErrorDlg(activity, packing.throwable)
            }
        }
    }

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

    private fun onVoteCandidateResult(packing: Packing<List<VoteCandidate>>) {
        when (packing) {
            is Packing.Progress -> showProgress()
            is Packing.Suc -> {
                mListVoteCandidate = packing.data

                modifyVoteCandidate()

                // The progress stays visible while the vote detail loads, and onVoteDetailResult
                // hides it. With no vote id it is hidden here.
                val id = activeSector?.vote?.id
                if (id != null) {
                    // Dropped before the request so the previous sector's detail is not kept while
                    // the new one loads.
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
        // Puts the chosen sector 16dp from the list's start edge.
        lm.scrollToPositionWithOffset(idx, 16f.exDpToPx())
    }
}
