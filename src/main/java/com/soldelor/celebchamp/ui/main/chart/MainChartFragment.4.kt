package com.soldelor.celebchamp.ui.main.chart

import android.content.Intent
import com.google.android.material.appbar.AppBarLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.client.CertificationEx
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.certificate.CertificateActivity
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.ui.main.chart.dlg.ChartMonthSelectDlg
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.Utils

class MainChartFragment : MainTabFragment(), LinkProcess {

    private lateinit var binding: FragmentMainChartBinding
    private var mChartDetail: ChartDetail? = null
    private var mCurrentChartMonthInfo: ChartMonthInfo? = null
    private var mListVoteCandidate: List<VoteCandidate>? = null
    private var mCertification: List<Certification>? = null
    /**
     * Starting values until a month is picked in the dialog. They feed both the dialog's initial
     * selection and makeYearMonthFormat.
     */
    private var selectYear = 0
    private var selectMonth = 1

    private fun setListener() {

        binding.run {

            layoutGuide.exSetOnSingleClickListener {

                activity?.let { act ->

                    val intent = Intent(act, ChartGuideActivity::class.java)
                    act.startActivity(intent)
                }
            }

            layoutTopLink.exSetOnSingleClickListener {

                // A celeb chart opens the winner history for the active group chart. Any other
                // chart opens the detail's linkUrl. Nothing happens when the id or the URL is
                // null.
                if (isCelebChart) {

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

                // The old month's content is hidden first, so stale figures aren't shown while the
                // new month loads.
                hideTopContentRegion()
                hideSectorsContentRegion()
                hideBottomContentRegion()

                activeGroupChart?.id?.let { groupChartId ->

                    chartViewModel.getPrevChartMonthInfo(groupChartId, minusYearMonthString)
                    Logger.log("chart-debug - getPrevChartMonthInfo. month:$minusYearMonthString)")
                }

                // mCurrentChartMonthInfo still describes the month shown before this tap, so its
                // previousChart is the chart to load. The month info and the chart detail are
                // requested separately.
                mCurrentChartMonthInfo?.previousChart?.id?.let { chartId ->
                    depth4UpdateChartDetail(chartId)
                }
            }

            //---------------------------------------------------------------
            // BEGIN Calendar Next
            //---------------------------------------------------------------
            tvCalendarNext.exSetOnSingleClickListener {

                hideTopContentRegion()
                hideSectorsContentRegion()
                hideBottomContentRegion()

                activeGroupChart?.id?.let { groupChartId ->

                    chartViewModel.getNextChartMonthInfo(groupChartId, plusYearMonthString)
                    Logger.log("chart-debug - getNextChartMonthInfo. month:$plusYearMonthString)")
                }

                // As with Prev, the target is taken from the month info of the month still on
                // screen.
                mCurrentChartMonthInfo?.nextChart?.id?.let { chartId ->
                    depth4UpdateChartDetail(chartId)
                }
            }

            //---------------------------------------------------------------
            // BEGIN Select Calendar
            //---------------------------------------------------------------
            layoutCalendar.exSetOnSingleClickListener {

                // The dialog opens on the current selectYear and selectMonth. On confirm only the
                // month info is requested; no chart detail is loaded here.
                ChartMonthSelectDlg.newInstance(selectYear, selectMonth)
                    .positiveListener {

                        // The dialog text is parsed by removing spaces, splitting on the year
                        // label formatted with an empty argument, and stripping the month label
                        // from the second piece. If the text doesn't follow those two string
                        // formats, toInt() throws.
                        val splitSelectYearMonth = it.replace(" ", "").split(getString(R.string.chart_stats_year, ""))
                        selectYear = splitSelectYearMonth[0].toInt()
                        selectMonth = splitSelectYearMonth[1].replace(getString(R.string.chart_stats_month, ""), "").toInt()

                        hideTopContentRegion()
                        hideSectorsContentRegion()
                        hideBottomContentRegion()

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

                // While aggregating, or while preparing, the whole screen reloads. A finished
                // chart ignores the tap.
                if (isAggregating) {
                    updateAll()
                } else if (!isFinished) {
                    if (isPreparing) {
                        updateAll()
                    } else {
                        // With no known end time, or once the end time has passed, the chart's
                        // state may have changed, so everything reloads. Before the end time only
                        // the sector part is refreshed.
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
                // Every value must be present and the built year-month must pass the format check.
                // Otherwise only an error toast is shown.
                if (act == null || group == null || chartDetail == null || sector == null || !DateUtil.checkYearDashMonthFormat(ym)) {
                    ToastEx.show(R.string.error_not_define)
                } else {
                    // Celeb charts log the click with no parameter. Other charts also log the
                    // group chart id.
                    if (ChartDetailActivity.isCelebChart(group)) {
                        AnalyticsMgr.eventLog("chart_fanranking_click")
                    } else {
                        AnalyticsMgr.eventLog("chart_fanranking_click", "chart_affl_view_id", group.id)
                    }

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
                // Same preconditions as Fan Ranking, minus the vote, since only the sector id is
                // passed on.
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

                    // As with Fan Ranking, the group chart id is logged only for charts that
                    // aren't celeb charts.
                    val isCelebChart = ChartDetailActivity.isCelebChart(it)
                    AnalyticsMgr.eventLog(
                        "chart_certificate_click",
                        if (isCelebChart) null else "chart_affl_view_id",
                        if (isCelebChart) null else it.id
                    )
                }

                // Each certification is paired with the candidate whose id matches its
                // voteCandidate id. Certifications with no matching candidate are dropped. The
                // rest are ordered newest createdAt first.
                val certificationList = mCertification?.map { cert ->

                    val voteCandidate = mListVoteCandidate?.firstOrNull { candidate ->
                        candidate.id == cert.voteCandidate?.id
                    }

                    voteCandidate?.let { candidate ->
                        CertificationEx(cert, candidate)
                    }
                }?.filterNotNull()?.sortedByDescending { it.certification.createdAt }

                // With no certifications, or none matched to a candidate, the tap does nothing and
                // shows no toast.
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

                onCommentClick(this@MainChartFragment, it)
            }

            //---------------------------------------------------------------
            // BEGIN Goto Top
            //---------------------------------------------------------------
            ivGotoTop.exSetOnSingleClickListener {

                onGotoTopClick(this@MainChartFragment, it)
            }

            // Offset changes are passed to the shared handler with this fragment, the same way
            // comment and goto-top taps are.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

                onAppBarOffsetChanged(this@MainChartFragment, appBarLayout, verticalOffset)
            })
        }
    }

    companion object {

        fun newInstance() = MainChartFragment()

        /**
         * Builds the "year-month" key sent with chart requests and ranking or share arguments.
         * Only a one-character month gets a leading zero: month 3 becomes "03" and month 11 stays
         * "11". The year is never padded.
         */
        private fun makeYearMonthFormat(year: Int, month: Int) = run {
            year.toString() + "-" + month.toString().let {
                if (it.length == 1) "0$it"
                else it
            }
        }
    }
}
