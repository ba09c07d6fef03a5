/*
 * Shows a statistics detail screen for one candidate in a chart. It reads the group, chart detail,
 * candidate and several id and month strings from the launching intent or from saved state. It
 * hosts a graph fragment and a vote-list fragment and fills them from ChartStatisticsViewModel.
 * onCreate runs initData, initView, initLiveData and fetchStatisticsInfo in that order, and three
 * LiveData observers then push summary text into this screen and monthly and daily series into the
 * graph fragment. mYearMonth is the month currently shown and changes through changeYearMonth.
 * mFirstSelectedYearMonth keeps the entry month, which sharing and the padding of the monthly
 * series both use.
 */
package com.soldelor.celebchamp.ui.main.chart.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityChartDetailBinding
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.ext.exSpToPx
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartStatisticsInfo
import com.soldelor.celebchamp.model.chart.ChartStatisticsMonthItem
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DateUtil
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil

class ChartDetailActivity : BaseActivity() {
    override var screenName: String? = "chart_celeb_detail"

    private val statisticsViewModel: ChartStatisticsViewModel by viewModels()

    private lateinit var binding: ActivityChartDetailBinding

    /**
     * The fragment is looked up on each access instead of being cached, so after recreation it
     * resolves to whatever instance the FragmentManager restored. The cast throws if the container
     * holds no ChartDetailGraphFragment.
     */
    private val chartDetailGraphFragment: ChartDetailGraphFragment
        get() = supportFragmentManager.findFragmentById(R.id.chart_graph_fragment_container_view) as ChartDetailGraphFragment
    private val chartDetailVoteListFragment: ChartDetailVoteListFragment
        get() = supportFragmentManager.findFragmentById(R.id.chart_vote_list_fragment_container_view) as ChartDetailVoteListFragment
    private lateinit var mChartDetail: ChartDetail
    private lateinit var mGroup: GroupChart
    private lateinit var mCandidate: VoteCandidate
    private lateinit var mSectorId: String
    private lateinit var mCelebId: String
    private lateinit var mYearMonth: String
    private lateinit var mLatestYearMonth: String
    /**
     * The three mFirstSelected fields hold the values the screen was opened with. Only the share
     * action reads the rank and gap values, and they are never reassigned after initData or
     * restore.
     */
    private lateinit var mFirstSelectedRank: String
    private lateinit var mFirstSelectedGap: String
    private lateinit var mFirstSelectedYearMonth: String

    companion object {
        const val BUNDLE_GROUP = "BUNDLE_GROUP"
        const val BUNDLE_CHART_DETAIL = "BUNDLE_CHART_DETAIL"
        const val BUNDLE_CANDIDATE = "BUNDLE_CANDIDATE"
        const val BUNDLE_SECTOR_ID = "BUNDLE_SECTOR_ID"
        const val BUNDLE_CELEB_ID = "BUNDLE_CELEB_ID"
        const val BUNDLE_YEAR_MONTH = "BUNDLE_YEAR_MONTH"
        const val BUNDLE_LATEST_YEAR_MONTH = "BUNDLE_LATEST_YEAR_MONTH"
        const val BUNDLE_FIRST_SELECTED_RANK = "BUNDLE_FIRST_SELECTED_RANK"
        const val BUNDLE_FIRST_SELECTED_GAP = "BUNDLE_FIRST_SELECTED_GAP"
        /**
         * This key differs from BUNDLE_YEAR_MONTH, so saved state keeps the entry month apart from
         * the month currently shown.
         */
        private const val BUNDLE_FIRST_SELECTED_YEAR_MONTH = "BUNDLE_FIRST_SELECTED_YEAR_MONTH"

        /**
         * A chart whose type is exactly "celebchamp" takes the celeb branch everywhere else in the
         * class: the vote-list fragment flag, the analytics group id, the visibility of the second
         * description row and the choice of string resources.
         */
        fun isCelebChart(groupChart: GroupChart): Boolean {
            return groupChart.type == "celebchamp"
        }
    }

    /**
     * initData must run before initView because initView reads mCandidate. The observers are
     * attached before the first fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
        initView()
        initLiveData()
        fetchStatisticsInfo()
    }

    private fun initData(savedInstanceState: Bundle?) {
        // A null state means a fresh launch, so values come from intent extras. Otherwise they
        // come from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            val group = IntentCompat.getParcelableExtra(intent, BUNDLE_GROUP, GroupChart::class.java)
            val chartDetail = IntentCompat.getParcelableExtra(intent, BUNDLE_CHART_DETAIL, ChartDetail::class.java)
            val candidate = IntentCompat.getParcelableExtra(intent, BUNDLE_CANDIDATE, VoteCandidate::class.java)
            // All three parcelables are required; if any is missing, the activity finishes and
            // returns before the other fields or the fragments are set up.
            if (group == null || chartDetail == null || candidate == null) {
                finish()
                return
            }
            mGroup = group
            mChartDetail = chartDetail
            mCandidate = candidate

            // Missing string extras become empty strings rather than null, so every lateinit
            // string field is assigned on this path.
            mSectorId = intent.getStringExtra(BUNDLE_SECTOR_ID) ?: ""
            mCelebId = intent.getStringExtra(BUNDLE_CELEB_ID) ?: ""
            mYearMonth = intent.getStringExtra(BUNDLE_YEAR_MONTH) ?: ""
            mLatestYearMonth = intent.getStringExtra(BUNDLE_LATEST_YEAR_MONTH) ?: ""
            mFirstSelectedRank = intent.getStringExtra(BUNDLE_FIRST_SELECTED_RANK) ?: ""
            mFirstSelectedGap= intent.getStringExtra(BUNDLE_FIRST_SELECTED_GAP) ?: ""
            // This reads the same BUNDLE_YEAR_MONTH extra as mYearMonth, so both start equal. Only
            // mYearMonth is later changed by fetchStatisticsInfo.
            mFirstSelectedYearMonth= intent.getStringExtra(BUNDLE_YEAR_MONTH) ?: ""

            // Fragments are added only on a fresh launch. On recreation the FragmentManager
            // restores them itself, and adding them again here would put duplicates into the
            // containers.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.chart_graph_fragment_container_view, ChartDetailGraphFragment::class.java, null)
                add(
                    R.id.chart_vote_list_fragment_container_view,
                    ChartDetailVoteListFragment::class.java,
                    bundleOf(
                        "BUNDLE_CELEB_ID" to mCelebId,
                        "BUNDLE_IS_CELEB_CHAMP_CHART" to isCelebChart(mGroup)
                    )
                )
            }
        } else {
            // This repeats the fresh-launch logic against the saved bundle; the same early finish
            // applies if a parcelable is missing.
            val group = BundleCompat.getParcelable(savedInstanceState, BUNDLE_GROUP, GroupChart::class.java)
            val chartDetail = BundleCompat.getParcelable(savedInstanceState, BUNDLE_CHART_DETAIL, ChartDetail::class.java)
            val candidate = BundleCompat.getParcelable(savedInstanceState, BUNDLE_CANDIDATE, VoteCandidate::class.java)
            if (group == null || chartDetail == null || candidate == null) {
                finish()
                return
            }
            mGroup = group
            mChartDetail = chartDetail
            mCandidate = candidate

            mSectorId = savedInstanceState.getString(BUNDLE_SECTOR_ID) ?: ""
            mCelebId = savedInstanceState.getString(BUNDLE_CELEB_ID) ?: ""
            mYearMonth = savedInstanceState.getString(BUNDLE_YEAR_MONTH) ?: ""
            mLatestYearMonth = savedInstanceState.getString(BUNDLE_LATEST_YEAR_MONTH) ?: ""
            mFirstSelectedRank = savedInstanceState.getString(BUNDLE_FIRST_SELECTED_RANK) ?: ""
            mFirstSelectedGap = savedInstanceState.getString(BUNDLE_FIRST_SELECTED_GAP) ?: ""
            mFirstSelectedYearMonth= savedInstanceState.getString(BUNDLE_FIRST_SELECTED_YEAR_MONTH) ?: ""
        }
    }

    /**
     * Every field that initData and onRestoreInstanceState read back is written here, under the
     * same keys they use.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with(outState) {
            putParcelable(BUNDLE_GROUP, mGroup)
            putParcelable(BUNDLE_CHART_DETAIL, mChartDetail)
            putParcelable(BUNDLE_CANDIDATE, mCandidate)

            putString(BUNDLE_SECTOR_ID, mSectorId)
            putString(BUNDLE_CELEB_ID, mCelebId)
            putString(BUNDLE_YEAR_MONTH, mYearMonth)
            putString(BUNDLE_LATEST_YEAR_MONTH, mLatestYearMonth)

            putString(BUNDLE_FIRST_SELECTED_RANK, mFirstSelectedRank)
            putString(BUNDLE_FIRST_SELECTED_GAP, mFirstSelectedGap)
            putString(BUNDLE_FIRST_SELECTED_YEAR_MONTH, mFirstSelectedYearMonth)
        }
    }

    /**
     * This runs after onCreate on recreation and re-reads the same bundle that initData already
     * used, so it reassigns the fields with the same values.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val group = BundleCompat.getParcelable(savedInstanceState, BUNDLE_GROUP, GroupChart::class.java)
        val chartDetail = BundleCompat.getParcelable(savedInstanceState, BUNDLE_CHART_DETAIL, ChartDetail::class.java)
        val candidate = BundleCompat.getParcelable(savedInstanceState, BUNDLE_CANDIDATE, VoteCandidate::class.java)

        if (group == null || chartDetail == null || candidate == null) {
            finish()
            return
        }
        mGroup = group
        mChartDetail = chartDetail
        mCandidate = candidate
        mSectorId = savedInstanceState.getString(BUNDLE_SECTOR_ID) ?: ""
        mCelebId = savedInstanceState.getString(BUNDLE_CELEB_ID) ?: ""
        mYearMonth = savedInstanceState.getString(BUNDLE_YEAR_MONTH) ?: ""
        mLatestYearMonth = savedInstanceState.getString(BUNDLE_LATEST_YEAR_MONTH) ?: ""
        mFirstSelectedRank = savedInstanceState.getString(BUNDLE_FIRST_SELECTED_RANK) ?: ""
        mFirstSelectedGap = savedInstanceState.getString(BUNDLE_FIRST_SELECTED_GAP) ?: ""
        mFirstSelectedYearMonth = savedInstanceState.getString(BUNDLE_FIRST_SELECTED_YEAR_MONTH) ?: ""
    }

    override fun onResume() {
        super.onResume()

        // Celeb charts send a null group id; other charts send mGroup.id.
        AnalyticsMgr.eventChartCelDetail(
            "chart_celdetail",
            mCandidate.name,
            if (isCelebChart(mGroup)) null else mGroup.id
        )
    }

    //region LiveData
    private fun initLiveData() {
        // Progress is ignored for the summary info, so only the daily request shows the progress
        // indicator. A success with null data hides progress and leaves the description layout as
        // it was.
        statisticsViewModel.statisticsInfo.observe(this) {
            when (it) {
                is Packing.Progress -> {}
                is Packing.Suc -> {
                    showProgress(false)

                    val data = it.data
                    if (data != null) {
                        updateAdditionalUI(data)
                    }

                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // The monthly observer never touches the progress indicator.
        statisticsViewModel.statisticsMonthly.observe(this) {
            when (it) {
                is Packing.Progress -> {}
                is Packing.Suc -> {
                    // The list is copied into a mutable list so that padding items can be
                    // appended. A null payload becomes an empty list.
                    val monlthItemList = it.data?.toMutableList() ?: mutableListOf()

                    // Padding happens only when the screen was opened on the latest month. Opening
                    // on a past month shows the server list unchanged.
                    if (mLatestYearMonth == mFirstSelectedYearMonth) {
                        Logger.logd("TEST_YEARMONTH 현재 월로 진입한 경우")

                        // An empty list or a null last date falls to the else branch, which adds a
                        // single item for the latest month.
                        val lastMonthItem = monlthItemList.lastOrNull()

                        val lastDate = lastMonthItem?.dateYearMonth
                        if (lastDate != null) {
                            Logger.logd("TEST_YEARMONTH 서버에서 내려준 날짜 값이 있는경우")
                            val diffMonth = DateUtil.calculateMonthDifference(
                                lastDate,
                                mLatestYearMonth
                            )
                            Logger.loge("TEST_YEARMONTH diffMonth : $diffMonth")
                            // A positive difference is filled by stepping forward from lastDate
                            // one month at a time. A difference of zero or less leaves the list as
                            // received.
                            if (diffMonth > 0) {
                                Logger.logi("TEST_YEARMONTH 최신날짜와 서버에서 내려준 마지막 날짜가 차이가 있는 경우")
                                // Fill the missing months up to the latest month; the latest one takes the candidate's current values
                                for (i in 0 until diffMonth) {
                                    // i + 1 makes the first added month the one after lastDate.
                                    // For example, with diffMonth 2 the loop adds lastDate+1 as a
                                    // zero item and lastDate+2, which should equal
                                    // mLatestYearMonth, with the candidate's rank, vote count and
                                    // percentage.
                                    val nextMonth = DateUtil.increaseMonth(lastDate, i + 1)
                                    val dummyChartStatisticsMonthItem =
                                        if (nextMonth == mLatestYearMonth) {
                                            ChartStatisticsMonthItem(
                                                rank = mCandidate.rank.toLong(),
                                                voteTotalCount = mCandidate.voteTotalCount,
                                                votePercentage = mCandidate.percentForClient
                                                    ?: 0.0,
                                                dateYearMonth = nextMonth
                                            )
                                        } else {
                                            // Intermediate months get rank 0, zero votes and 0.0
                                            // percent. A null increased month becomes an empty
                                            // date string.
                                            ChartStatisticsMonthItem(
                                                0,
                                                0,
                                                0.0,
                                                DateUtil.increaseMonth(lastDate, i + 1) ?: ""
                                            )
                                        }
                                    monlthItemList.add(
                                        dummyChartStatisticsMonthItem
                                    )
                                }
                            } else if (diffMonth == 0) {
                                Logger.logd("TEST_YEARMONTH 최신날짜와 서버에서 내려준 마지막 날짜가 같은 경우")
                            } else {
                                Logger.logd("TEST_YEARMONTH 유효하지 않은 경우")
                            }
                        } else {
                            // With no server history, the series is just the latest month built
                            // from the candidate's current values. A null percentForClient becomes
                            // 0.0.
                            Logger.logd("TEST_YEARMONTH 서버에서 내려준 날짜 값이 없는경우")
                            monlthItemList.add(
                                ChartStatisticsMonthItem(
                                    rank = mCandidate.rank.toLong(),
                                    voteTotalCount = mCandidate.voteTotalCount,
                                    votePercentage = mCandidate.percentForClient ?: 0.0,
                                    dateYearMonth = mLatestYearMonth,
                                )
                            )
                        }
                    } else {
                        Logger.logd("TEST_YEARMONTH 과거 월로 진입한 경우")
                    }

                    // The highlighted item is the one whose date matches the month currently
                    // shown. It is null if no entry has that month.
                    val selectedItem =
                        monlthItemList.firstOrNull { item -> item.dateYearMonth == mYearMonth }
                    chartDetailGraphFragment.setMonthlyChartData(
                        true,
                        selectedItem,
                        monlthItemList
                    )
                }

                is Packing.Fail -> {
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // Only this request drives the progress indicator, turning it on at Progress and off at
        // Suc and Fail.
        statisticsViewModel.statisticsDaily.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc -> {
                    showProgress(false)

                    // The month label is updated before the daily data is set, both from
                    // mYearMonth as changed by the latest fetch. A null payload becomes an empty
                    // list.
                    chartDetailGraphFragment.updateYearMonth(mYearMonth)
                    chartDetailGraphFragment.setDailyChartData(mYearMonth, it.data ?: listOf())
                }

                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }
    }
    //endregion

    //region View
    private fun initView() {
        binding.viewPageTitle.apply {
            initialize("", true)
            // Sharing always uses the entry month and the entry rank and gap, even after the user
            // switches months through changeYearMonth.
            setImageAction(R.drawable.ic_share_24) {
                ShareMgr.shareChartDetail(
                    this@ChartDetailActivity,
                    mGroup,
                    mChartDetail,
                    mFirstSelectedYearMonth,
                    mSectorId,
                    mCelebId,
                    mCandidate,
                    mFirstSelectedRank,
                    mFirstSelectedGap
                )
            }

        }

        updateCandidateUI(mCandidate)
    }

    /**
     * The name's width budget is the screen width in dp minus 40. 20f is the normal text size and
     * 16f the smaller one, both passed to exChangeFontSizeByLine, and the trailing lambda is
     * empty.
     */
    private fun updateCandidateUI(candidate: VoteCandidate) {
        GlideUtil.circleCrop(this, binding.ivProfileImage, candidate.imgUrl)
        binding.tvName.exChangeFontSizeByLine(
            text = candidate.name,
            maxWidthDp = (DeviceMgr.getWidthDp() - 40).toFloat(),
            maxLines = Int.MAX_VALUE,
            textSize = 20f,
            smallTextSize = 16f
        ) {}
    }

    /**
     * This enlarges and bolds the first occurrence of emphases. emphases must appear in str,
     * because indexOf returns -1 otherwise and setSpan rejects a negative start. For example, str
     * "A 1,234회 B" with emphases "1,234회" gives start 2 and end 8.
     */
    private fun createBoldSpannable(str: String, emphases: String): SpannableStringBuilder {
        val startPoint = str.indexOf(emphases)
        val endPoint = startPoint + emphases.length
        return SpannableStringBuilder(str).apply {
            setSpan(
                AbsoluteSizeSpan(18f.exSpToPx()),
                startPoint,
                endPoint,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD), startPoint, endPoint,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    /**
     * This is called only from a successful summary response with non-null data. It is what makes
     * the description layout visible.
     */
    private fun updateAdditionalUI(info: ChartStatisticsInfo) {
        binding.layoutChartDesc.run {
            visibility = View.VISIBLE

            // Each count is comma-formatted once and used both as the format argument and inside
            // the emphasis text, so the span search finds the same characters that getString
            // inserted.
            val celebWinTotal = info.winTotalCountByChart.exToCommaText()
            val winTotal = info.winTotalCountByVote?.exToCommaText()
            val popularity = info.popularity.exToCommaText()

            binding.tvCelebDesc1.run {
                val descText1 = if (isCelebChart(mGroup)) {
                    getString(R.string.celebchart_stats_chartwin, celebWinTotal)
                } else {
                    getString(R.string.bizchart_stats_chartwin, mGroup.name, celebWinTotal)
                }
                // The emphasis must match how the string resource renders the count, including the
                // 회 suffix; otherwise indexOf misses and the span call fails.
                text = createBoldSpannable(descText1, "${celebWinTotal}회")
            }
            binding.tvCelebDesc2.run {
                // The vote-win row is hidden for non-celeb charts, but its text is still built and
                // set.
                binding.layoutCelebDesc2.visibility =
                    if (isCelebChart(mGroup)) View.VISIBLE else View.GONE

                val descText2 = getString(R.string.celebchart_stats_votewin, winTotal)
                text = createBoldSpannable(descText2, "${winTotal}회")
            }
            binding.tvCelebDesc3.run {
                val descText3 = if (isCelebChart(mGroup)) {
                    getString(R.string.celebchart_stats_select, popularity)
                } else {
                    getString(R.string.bizchart_stats_select, popularity)
                }
                text = createBoldSpannable(descText3, "${popularity}명")
            }
        }
    }
    //endregion

    private fun fetchStatisticsInfo(yearMonth: String? = null) {
        if(yearMonth != null) {
            mYearMonth = yearMonth
        }
        if(yearMonth == null) {
            // The summary request is keyed by group id and celeb id, while the history and daily
            // requests are keyed by sector id and celeb id.
            statisticsViewModel.getStatisticsInfo(mGroup.id, mCelebId)
            statisticsViewModel.getStatisticsHistory(mSectorId, mCelebId)
        }
        statisticsViewModel.getStatisticsDaily(
            sectorId = mSectorId,
            celebId = mCelebId,
            yearMonth = mYearMonth
        )
    }

    /**
     * This changes the displayed month to yearMonth and triggers the daily request; the daily
     * observer then updates the graph fragment's month label and data.
     */
    fun changeYearMonth(yearMonth: String) {
        fetchStatisticsInfo(yearMonth)
    }
}
