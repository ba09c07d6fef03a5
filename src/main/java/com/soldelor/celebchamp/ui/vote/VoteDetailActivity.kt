/*
 * Shows one vote, identified by an ID from the launching intent, in one of three layouts: an
 * ongoing vote, a closed vote without a result, or a closed vote with a winner. The vote observer
 * in onCreate picks the ViewType and installs a VoteDetailAdapter or VoteResultAdapter holding
 * only a dummy header card. runHeaderAPI then requests certifications, quota and candidates after
 * a delay, and the candidate observer appends the candidates and a dummy footer and loads "my
 * celebs" for the bottom bar. The bound header's binding is kept in headerHolderMap under key 0,
 * and the quota, result, ad and vote-dialog code all read it, doing nothing while it is null.
 * Comments load in a fixed chain (reports, then the comment list observed by the footer), and
 * while resumed a one-second timer switches an ongoing vote to the aggregating state once its end
 * time passes.
 */
package com.soldelor.celebchamp.ui.vote

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivityVoteDetailBinding
import com.soldelor.celebchamp.databinding.ItemBottomChartMyCelebBinding
import com.soldelor.celebchamp.databinding.ItemVoteCommentBinding
import com.soldelor.celebchamp.databinding.ItemVoteDetailBinding
import com.soldelor.celebchamp.databinding.ItemVoteDetailFooterBinding
import com.soldelor.celebchamp.databinding.ItemVoteDetailHeaderBinding
import com.soldelor.celebchamp.databinding.ItemVoteEvaluationBinding
import com.soldelor.celebchamp.databinding.ItemVoteResultBinding
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exCelebTimeToShortDateTimeSecStr
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToCommentNumText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.ext.triggerRippleEffect
import com.soldelor.celebchamp.ext.SnackBarEx
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.mgr.ShareMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.comment.Report
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.my.UserQuata
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteDetail
import com.soldelor.celebchamp.model.vote.VoteResult
import com.soldelor.celebchamp.model.vote.VoteRewardFeedBack
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.common.QuataViewModel
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity
import com.soldelor.celebchamp.ui.side.MyCelebViewModel
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.ImageSpanUtil
import com.soldelor.celebchamp.widget.ImagePagerAdapter
import com.soldelor.celebchamp.widget.RecyclerViewHorizontalDecoration
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.concurrent.timer

/**
 * Acts as VoteDialog's close listener, so a successful vote in the dialog comes back through
 * onSuccessVote and reloads the whole vote.
 */
class VoteDetailActivity : BaseActivity(), VoteDialog.CloseListener {

    /**
     * All view models are activity-scoped, and their LiveData hands its latest value to each new
     * observer, so the observers registered in onCreate also receive state that was already
     * loaded.
     */
    private val voteDetailViewModel: VoteDetailViewModel by viewModels()
    private val candidateViewModel: CandidateViewModel by viewModels()
    private val quotasViewModel: QuataViewModel by viewModels()
    private val certificationViewModel: VoteCertificationViewModel by viewModels()
    private val commentViewModel: VoteCommentViewModel by viewModels()

    /**
     * Set in onCreate before anything else reads it; the view holders' `binding` parameters shadow
     * this field, which is why they reach it as this.binding or through the activity.
     */
    private lateinit var binding: ActivityVoteDetailBinding

    /**
     * Vote ID used by every request, the share action, fan ranking and the comment screen.
     */
    private lateinit var id : String
    /**
     * Only one of the two adapters is created for a given view type; both stay null until the vote
     * request succeeds.
     */
    private var voteAdapter: VoteDetailAdapter? = null
    private var voteResultAdapter: VoteResultAdapter? = null

    /**
     * The ordinal is what gets saved and restored, so the entry order here must stay stable across
     * process death; index 0 is ONGOING.
     */
    enum class ViewType {
        ONGOING, NO_RESULT_TERMINATE, RESULT_TERMINATE
    }

    /**
     * Reads the header binding most recently bound by VoteDetailHeaderViewHolder; it is null until
     * the RecyclerView has bound position 0.
     */
    private val headerBinding: ItemVoteDetailHeaderBinding? get() = headerHolderMap.get(0)

    /**
     * ID of the published result, taken from the loaded vote; being non-null is what makes a
     * closed vote RESULT_TERMINATE instead of NO_RESULT_TERMINATE.
     */
    private var voteResult: String? = null
    private var path: String? = null
    private var viewType: ViewType? = null
    /**
     * Tracks the bottom bar's current target state, so showHideBottom only starts an animation
     * when that state actually changes.
     */
    private var layoutBottomShow: Boolean = false
    /**
     * Mirror of the view model's flow, read by the footer, the header status layouts and the timer
     * so that forced aggregation is applied only once.
     */
    private var isForceAggregating: Boolean = false
    private lateinit var voteDetail: VoteDetail
    /**
     * Non-null only after a timer has been started; stopping cancels it but keeps the reference.
     */
    private var voteRemainTimeTimer: Timer? = null
    private var certifications: List<Certification>? = null
    /**
     * Starts empty and is replaced on each successful reports request; every VoteCommentAdapter is
     * built with the list current at that moment.
     */
    private var reports : List<Report> = listOf()

    /**
     * True when the vote has no per-day limit; the vote dialog then receives -1 as the remaining
     * count in place of the header text.
     */
    private var isUnlimited = false
    private var myCeleb: List<Celeb>? = null
    /**
     * Set when a VoteDialog is added and cleared by its dismiss listener; together with the
     * fragment tag lookup it keeps fast double taps from opening two dialogs.
     */
    private var isVoteDialogShowing: Boolean = false
    /**
     * Index order matches the evaluation cells (best, good, bad, worst), so the same index both
     * selects the highlighted cell and names the feedback type sent on click.
     */
    private val voteEvaluationCategory = arrayListOf("best", "good", "bad", "worst")
    private val myCelebViewModel: MyCelebViewModel by viewModels()

    private var analyticsScreenName: String? = null
    private var isTop = true

    companion object {
        const val BUNDLE_VOTE_DETAIL_PATH = "vote_detail_path"

        const val BUNDLE_ID = "BUNDLE_ID"
        const val BUNDLE_VIEW_TYPE = "BUNDLE_VIEW_TYPE"

        /**
         * Item view types shared by both list adapters and the scroll listener; position 0 is
         * always the header and the adapter's lastPosition is the footer.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_FOOTER = 3
    }

    /**
     * Sets up the screen, starts the vote and comment requests, and registers every observer; the
     * rest of the screen is driven by those observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVoteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no ID extra, calling toString on the null value produces the text "null", which is
        // then used as the ID.
        id = intent.getStringExtra(BUNDLE_ID).toString()
        path = intent.getStringExtra(BUNDLE_VOTE_DETAIL_PATH)

        // A restored type is only provisional: the vote observer recomputes viewType as soon as
        // the vote loads.
        savedInstanceState?.getInt(BUNDLE_VIEW_TYPE, 0)?.let {
            viewType = ViewType.values()[it]
        }

        binding.viewPageTitle.run {
            initializeWithShareButton(
                getString(R.string.vote_gnb_title),
                true
            )
            // Sharing needs the loaded vote; before it arrives a generic error toast is shown.
            setActionShareButtonClickListener {
                if (this@VoteDetailActivity::voteDetail.isInitialized) {
                    ShareMgr.shareVote(this@VoteDetailActivity, voteDetail)
                } else {
                    ToastEx.show(R.string.error_not_define)
                }
            }
        }

        // Both buttons start disabled and greyed; they are enabled later by the certification and
        // vote observers.
        enableCertificationUI(false)
        enableFanRankingUI(false)
        // The target must be set before the count and report calls; the reports success then
        // triggers the comment list request.
        commentViewModel.setPrams("vote", id)
        commentViewModel.getTotalCount()
        commentViewModel.getReports()
        // Starts the main chain: vote, then header requests, then candidates, then my celebs.
        voteDetailViewModel.getVote(id)
        AnalyticsMgr.voteDetailView(id, path) //투표 상세 프로세스 진입시
        if (EnvironmentUtil.isDevMode()) ToastEx.show("vote detail path : " + path)

        // The ongoing list draws a divider under each row; the result list gets a decoration with
        // no drawable, which draws nothing. Both lists share the bottom-bar scroll behaviour.
        binding.recyclerContent.run {
            addItemDecoration(RecyclerViewDividerDecoration(resources.getDrawable(R.drawable.vote_ic_detail_item_divider)))
            addOnScrollListener(createScrollListener())
        }
        binding.recyclerResultContent.run {
            addItemDecoration(RecyclerViewDividerDecoration(null))
            addOnScrollListener(createScrollListener())
        }

        // Adds 8 dp of horizontal spacing between the my-celeb chips.
        binding.recyclerBottomMyCeleb.run {
            addItemDecoration(RecyclerViewHorizontalDecoration(8f.exDpToPx()))
        }

        // Scrolls whichever list belongs to the current type; before the vote loads viewType is
        // null unless restored, and nothing happens.
        binding.ivGotoTop.exSetOnSingleClickListener {
            viewType?.let {
                if (it == ViewType.ONGOING) {
                    binding.recyclerContent.scrollToPosition(0)
                } else {
                    binding.recyclerResultContent.scrollToPosition(0)
                }
            }
        }

        // The button is only enabled when the certification list is non-empty, so it[0] exists
        // here; more than one certificate opens the duplicate dialog with the whole list.
        binding.tvCertification.exSetOnSingleClickListener {
            certifications?.let {
                if (it.size > 1) supportFragmentManager.beginTransaction().add(DuplicateVoteDialog.newInstance(it), "certifications").commitAllowingStateLoss()
                else supportFragmentManager.beginTransaction().add(VoteCertificationDialog.newInstance(it[0]), "certification").commitAllowingStateLoss()
            }
        }

        binding.tvFanRanking.exSetOnSingleClickListener {
            if (this@VoteDetailActivity::voteDetail.isInitialized) {
                val voteDetail = voteDetail
                // The button is enabled from the same flag, but it is checked again because a
                // disabled look does not guard every path.
                if (voteDetail.isFanRankingExposed) {
                    AnalyticsMgr.eventLog("vote_fanranking_click", "voting_id", id)
                    val intent = Intent(this@VoteDetailActivity, FanRankingActivity::class.java).apply {
                        putExtra(
                            "BUNDLE_FAN_RANKING",
                            FanRankingArgument.FromVote(id, voteDetail.title, voteDetail.startAt, voteDetail.endAt)
                        )
                    }
                    startActivity(intent)
                }
            }
        }

        // Opens the comment screen without the keyboard; when it returns, activityLauncher
        // refreshes the count and the reports, which reload the list.
        binding.layoutViewComment.exSetOnSingleClickListener {
            activityLauncher.launch(Intent(this, VoteCommentActivity::class.java).apply {
                putExtra("BUNDLE_FROM_VIEW", "vote")
                putExtra("BUNDLE_DETAIL_ID", id)
                putExtra("BUNDLE_FOCUS", false)//키보드 오픈하지 않음
            })
        }

        // Collection runs only while the activity is at least STARTED and restarts on each return;
        // a true value collapses the ongoing list to header and footer so the footer can show the
        // counting state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                voteDetailViewModel.isForceAggregating.collect {
                    isForceAggregating = it
                    if (it) voteAdapter?.removeItemsByTypeItemEfficiently()
                }
            }
        }

        // Handles each vote load, including the reload after a successful vote, and rebuilds the
        // adapter from scratch every time.
        voteDetailViewModel.vote.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST 투표 상세")
                    showProgress(false)
                    voteDetail = it.data as VoteDetail
                    voteDetail.voteResult?.let { voteResult = it.id }
                    isUnlimited = voteDetail.isUnlimitedVoteAmount == true
                    // The vote is closed once its end time has passed; for example, an expired
                    // vote with no result ID becomes NO_RESULT_TERMINATE, and one with a result ID
                    // becomes RESULT_TERMINATE.
                    viewType =
                            if (voteDetail.endAt.exCelebTimeToMilli().exIsExpiredMilli()) if (voteResult == null) ViewType.NO_RESULT_TERMINATE else ViewType.RESULT_TERMINATE else ViewType.ONGOING
                    val listItem = mutableListOf<VoteCandidate>()
                    listItem.add(VoteCandidate("", "", 0, "", 0)) // 첫번째 빈 카드 추가 위한 더미
                    viewType?.let { type ->
                        when (type) {
                            ViewType.ONGOING -> {
                                Logger.logi("VOTE_TEST 투표 상세 ${ViewType.ONGOING} 헤더추가")
                                // A new adapter resets the accumulated vote sum and the list;
                                // runHeaderAPI then refills the candidates.
                                voteAdapter = VoteDetailAdapter(listItem)
                                binding.recyclerContent.adapter = voteAdapter
                                runHeaderAPI()
                            }

                            else -> {
                                Logger.logi("VOTE_TEST 투표 상세 $viewType 헤더추가")
                                // A closed vote can never be force-aggregating, so the flag is
                                // cleared and the result list replaces the ongoing list.
                                voteDetailViewModel.updateForceAggregating(false)
                                binding.recyclerContent.isVisible = false
                                binding.recyclerResultContent.isVisible = true
                                voteResultAdapter = VoteResultAdapter(listItem)
                                binding.recyclerResultContent.adapter = voteResultAdapter

                                // RESULT_TERMINATE starts its header requests elsewhere: the
                                // header bind requests the result, and the result observer calls
                                // runHeaderAPI.
                                if (type == ViewType.NO_RESULT_TERMINATE) {
                                    runHeaderAPI()
                                }
                            }
                        }
                    }

                    // Enables the fan-ranking button only when this vote exposes it.
                    enableFanRankingUI(voteDetail.isFanRankingExposed)

                    // 애널리틱스 화면 이름 설정
                    if (analyticsScreenName.isNullOrEmpty()) {
                        val screenName = when (viewType) {
                            ViewType.RESULT_TERMINATE -> "vote_reward"
                            else -> "vote_view"
                        }
                        analyticsScreenName = screenName
                        this@VoteDetailActivity.screenName = screenName
                        // Runs once, when the first vote arrives. Calling onResume again resumes
                        // the ad and, now that viewType is known, starts the remaining-time timer;
                        // the real onResume ran while viewType was still null and started no
                        // timer.
                        onResume()
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // The result is requested on every header bind, so this can run several times; each run
        // repeats the header requests and refills the header.
        voteDetailViewModel.result.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST 결과가 있는 투표 상세")
                    showProgress(false)
                    runHeaderAPI()
                    Logger.logd("VOTE_TEST 결과가 있는 투표 상세 : ${headerBinding}")

                    // Filling needs the bound header; if it is not bound yet the result is not
                    // shown until a later bind requests it again.
                    headerBinding?.let { itemBinding ->
                        setVoteResultContentUI(itemBinding, result = it.data as VoteResult)
                    }

                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // Stores the certificates and enables the button only when at least one exists.
        certificationViewModel.certification.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST 인증서 목록 조회")
                    showProgress(false)
                    certifications = it.data as List<Certification>?
                    enableCertificationUI(certifications?.isNotEmpty() == true)
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        quotasViewModel.userVoteQuata.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST 남은 횟수 & 인증 활성화 여부")
                    showProgress(false)
                    Logger.logd("VOTE_TEST 남은 횟수 & 인증 활성화 여부 : ${headerBinding}")

                    // Quota is written into header text that the candidate click later parses back
                    // into a number.
                    headerBinding?.let { itemBinding ->
                        val userQuata = it.data as UserQuata?
                        val remain = userQuata?.remain?.toInt()
                        // Without a quota the remaining count shows the per-day amount, copied
                        // from the text setVoteContentUI already filled.
                        if (remain == null) {

                            itemBinding.tvRemainNumber.text = itemBinding.tvPerDayNumber.text.toString()

                        } else if (remain == 0) {

                            // With zero left, the remaining-count block is hidden and a "no votes
                            // left" status is shown.
                            itemBinding.layoutRemain.isVisible = false
                            itemBinding.tvRemainStatus.text = getString(R.string.vote_no_left)

                        } else {

                            itemBinding.tvRemainNumber.text = remain.exToCommaText()
                        }
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // Fills the list that matches the current type and then loads my celebs for the bottom
        // bar.
        candidateViewModel.candidate.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST 후보")
                    showProgress(false)
                    when (viewType) {
                        ViewType.ONGOING -> {
                            (binding.recyclerContent.adapter as? VoteDetailAdapter)
                                ?.addList(it.data as List<VoteCandidate>)
                        }

                        // Only the closed-without-result list shows candidate rows.
                        ViewType.NO_RESULT_TERMINATE -> {
                            (binding.recyclerResultContent.adapter as? VoteResultAdapter)
                                ?.addList(it.data as List<VoteCandidate>)
                        }

                        else -> (binding.recyclerResultContent.adapter as? VoteResultAdapter)?.addList()
                    }

                    // Runs after the candidates are in place, because the bottom bar is built by
                    // filtering the adapter's candidate list.
                    getMyCelebs()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // Builds the bottom bar from the candidates whose celeb ID appears among my celebs; when
        // none match, the bar's list is hidden.
        myCelebViewModel.myCelebs.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.loge("VOTE_TEST myCelebs : ${it.data}")
                    showProgress(false)
                    myCeleb = it.data!! as List<Celeb>
                    viewType?.let {
                        val listVoteCandidate = when (viewType) {
                            ViewType.ONGOING -> (binding.recyclerContent.adapter as? VoteDetailAdapter)?.voteCandidateList
                            else -> (binding.recyclerResultContent.adapter as? VoteResultAdapter)?.voteCandidateList
                        }

                        Logger.loge("VOTE_TEST myCelebs listVoteCandidate : $listVoteCandidate")
                        // Keeps the adapter's own candidate objects, which lets
                        // clickBottomMyCelebAction find them again with indexOf.
                        val bottomCelebs = listVoteCandidate?.filter {
                            myCeleb?.map { it.id }?.toSet()?.contains(it.celeb?.id) == true
                        }

                        Logger.loge("VOTE_TEST myCelebs bottomCelebs : $bottomCelebs")
                        if (bottomCelebs.isNullOrEmpty()) {
                            binding.recyclerBottomMyCeleb.isVisible = false
                        } else {
                            binding.recyclerBottomMyCeleb.isVisible = true
                            binding.recyclerBottomMyCeleb.adapter =
                                BottomMyCelebAdapter(bottomCelebs)
                        }
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // A feedback success reloads the vote result, and its observer rebuilds the evaluation
        // cells with the new counts and selection.
        voteDetailViewModel.feedback.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST feedback")
                    showProgress(false)
                    voteResult?.let {
                        voteDetailViewModel.getVoteResult(it)
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // Updates the screen's comment count, then the footer title of whichever list currently
        // has its footer attached.
        commentViewModel.total.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    Logger.logi("VOTE_TEST 댓글 총 갯수 불러오기")
                    showProgress(false)
                    val comment = it.data as Comment?
                    comment?.let {
                        val totalCount = it.totalCount
                        binding.tvCommentNum.text = totalCount.exToCommentNumText()
                        // The footer is the last adapter item; findViewHolderForAdapterPosition
                        // returns null when it is off screen, and that footer then takes the new
                        // count on its next bind.
                        voteAdapter?.let {
                            val lastPosition = it.itemCount - 1
                            if (lastPosition >= 0) {
                                val holder =
                                    binding.recyclerContent.findViewHolderForAdapterPosition(
                                        lastPosition
                                    )
                                (holder as? VoteDetailFooterViewHolder)?.updateCommentTotal()
                            }
                        }

                        voteResultAdapter?.let {
                            val lastPosition = it.itemCount - 1
                            if (lastPosition >= 0) {
                                val holder =
                                    binding.recyclerResultContent.findViewHolderForAdapterPosition(
                                        lastPosition
                                    )
                                (holder as? VoteDetailFooterViewHolder)?.updateCommentTotal()
                            }
                        }
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // After a delete, the count and reports are reloaded, and the reports success reloads the
        // list.
        commentViewModel.delete.observe(this) {
            when (it) {
                is Packing.Progress -> showProgress()
                is Packing.Suc<*> -> {
                    showProgress(false)
                    commentViewModel.getTotalCount() //댓글 총 갯수 불러오기
                    commentViewModel.getReports()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // A successful report reloads the report list, which in turn reloads the comments.
        commentViewModel.report.observe(this){
            when(it){
                is Packing.Progress -> {showProgress()}
                is Packing.Suc<*> -> {
                    showProgress(false)
                    commentViewModel.getReports()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this,it.throwable)
                }
            }
        }

        commentViewModel.reports.observe(this){
            when(it){
                is Packing.Progress -> {showProgress()}
                is Packing.Suc<*> -> {
                    showProgress(false)
                    // Stored before the comment list is requested, so the next VoteCommentAdapter
                    // sees the updated reports.
                    this.reports = it.data as List<Report>
                    commentViewModel.getCommentList()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this,it.throwable)
                }
            }
        }
    }

    /**
     * Posts the header requests to the main thread after 500 ms. By then the adapter installed
     * just before has normally bound its header, which the quota observer and the ad load both
     * need.
     */
    private fun runHeaderAPI() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            certificationViewModel.getCertifications(id)
            quotasViewModel.getVoteQuata(id)
            candidateViewModel.getCandidates(id)

            Logger.logd("VOTE_TEST runHeaderAPI() : ${headerBinding}")
            // Loads the ad inside the header; nothing is loaded if the header is not bound yet.
            headerBinding?.adView?.loadAd()
        }, 500)
    }

    /**
     * Fills the header for an ongoing vote. The per-vote and per-day texts set here are later
     * parsed back into numbers by the candidate click and the quota fallback.
     */
    private fun setVoteContentUI(binding: ItemVoteDetailHeaderBinding, detail: VoteDetail) {
        // The status block is hidden while forced aggregation is on; voteUnLimitUI applies the
        // same rule to its own block.
        binding.layoutVoteStatus.isVisible = !isForceAggregating
        binding.layoutUnLimitVoteStatus.isVisible = false

        binding.tvVoteTitle.text = detail.title

        binding.tvPerDayNumber.text = detail.availableVoteAmountPerDay.exToCommaText()

        binding.tvPerVoteNumber.text = detail.currencyAmountPerVote.exToCommaText()

        // this.binding is the activity binding, passed to GlideUtil as the root; the parameter
        // named binding is the header.
        binding.layoutVoteOnGoing.ivVoteMainImage.let {
            val root = this.binding.root
            GlideUtil.normal(root, it, detail.detailImgUrl)
        }

        binding.layoutVoteOnGoing.tvBannerPeriod.text =
            "${detail.startAt.exCelebTimeToShortDateTimeSecStr()} ~ ${detail.endAt.exCelebTimeToShortDateTimeSecStr()}"

        binding.tvRewardTitle.text = detail.voteReward.name

        binding.tvVoteContent.text = detail.description

        // Fills the formatted total with the per-day allowance, for example 5,000.
        binding.tvTotalNumber.text = String.format(
            getString(R.string.vote_left_count_total),
            (detail.availableVoteAmountPerDay).exToCommaText()
        )

        // Unlimited votes swap the numeric limit for the unlimited label and status.
        if (detail.isUnlimitedVoteAmount) {
            voteUnLimitUI(binding)
        }
    }

    /**
     * Reuses the ongoing fill, then marks the banner as closed in grey and hides both status
     * blocks.
     */
    private fun setVoteNoResultContentUI(
        binding: ItemVoteDetailHeaderBinding,
        detail: VoteDetail
    ) {
        setVoteContentUI(binding, detail)
        binding.layoutVoteOnGoing.tvBannerPeriod.text = getString(R.string.voting_close)
        binding.layoutVoteOnGoing.tvBannerPeriod.setBackgroundColor(getColor(R.color.gray_040))
        binding.layoutVoteOnGoing.tvBannerPeriod.setTextColor(getColor(R.color.gray_010))
        binding.layoutVoteStatus.isVisible = false
        binding.layoutUnLimitVoteStatus.isVisible = false
    }

    /**
     * Switches the header to the winner layout: reward images, winner photo, summary line and, if
     * present, the evaluation cells.
     */
    private fun setVoteResultContentUI(
        binding: ItemVoteDetailHeaderBinding,
        result: VoteResult
    ) {
        binding.layoutVoteTerminate.isVisible = true
        binding.layoutVoteOnGoing.root.isVisible = false
        binding.layoutVoteInfo.isVisible = false
        binding.layoutVoteStatus.isVisible = false
        binding.layoutUnLimitVoteStatus.isVisible = false

        binding.tvVoteTitle.text = result.vote.title
        binding.tvRewardTitle.text = result.voteReward.name
        binding.tvVoteContent.text = result.voteReward.description
        // Height 0 with ratio "H, 16:10" makes ConstraintLayout derive the height from the width;
        // for example, 1080 px wide gives 675 px tall.
        binding.layoutPagerWithIndicator.viewPager.layoutParams.height = 0
        (binding.layoutPagerWithIndicator.viewPager.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            "H, 16:10"

        // A null image list leaves the pager with no URLs.
        val imageUrlList = arrayListOf<String>()
        result.voteReward.voteRewardImages?.forEach {
            imageUrlList.add(it.imgUrl)
        }

        var pagerAdapter = ImagePagerAdapter(
            "ETC",
            this,
            layoutInflater,
            binding.layoutPagerWithIndicator.root,
            imageUrlList,
            result.voteReward.link
        )
        (pagerAdapter as ImagePagerAdapter).setImageZoomParentActivity(this)

        binding.layoutPagerWithIndicator.viewPager.
        adapter = pagerAdapter

        // With two or more images the pager opens on index 1 instead of 0.
        if (imageUrlList.size > 1) binding.layoutPagerWithIndicator.viewPager.currentItem = 1

        Logger.logi("winner: ${result.voteCandidate.name}")

        binding.ivWinner.let {
            val root = binding.root
            GlideUtil.circleCrop(root, it, result.voteCandidate.imgUrl)
        }

        val title = result.voteCandidate.name
        val number = result.voteFinalTotalCount.exToCommaText()
        // Names longer than 10 characters are cut; for example, a 14-character name keeps its
        // first 10 characters followed by "...".
        val shortTitle = if (title.length > 10) "${title.substring(0, 10)}..." else title
        var rewardFirst = getString(R.string.vote_reward_1st)
        var rewardFirstVote = getString(R.string.vote_reward_1st_vote)
        var rewardFirstWin = getString(R.string.vote_reward_1st_win)
        var tempString = "${shortTitle}${rewardFirst} ${number}${rewardFirstVote}\n${rewardFirstWin}"
        val spannableString = SpannableStringBuilder(tempString)
        // Bolds the shortened name, which sits at the start of the text.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, shortTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bolds the count at its first occurrence in the text; for example, in "Name... 12,345
        // votes" the span covers "12,345".
        spannableString.setSpan(StyleSpan(Typeface.BOLD), tempString.indexOf(number), tempString.indexOf(number) + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvVoteFinal.text = spannableString

        // Without feedback data the evaluation area stays hidden.
        val voteRewardFeedback = result.voteRewardFeedback ?: return

        binding.layoutEvaluationReview.isVisible = true
        val best = Evaluation(
            R.raw.vote_review_excellent,
            R.drawable.vote_ic_review_excellent_on,
            R.drawable.vote_ic_review_excellent_off,
            resources.getString(R.string.vote_reward_evaluation_excellent),
            voteRewardFeedback.best.exToCommaText()
        )
        val good = Evaluation(
            R.raw.vote_review_good,
            R.drawable.vote_ic_review_good_on,
            R.drawable.vote_ic_review_good_off,
            resources.getString(R.string.vote_reward_evaluation_good),
            voteRewardFeedback.good.exToCommaText()
        )
        val bad = Evaluation(
            R.raw.vote_review_not_bad,
            R.drawable.vote_ic_review_not_bad_on,
            R.drawable.vote_ic_review_not_bad_off,
            resources.getString(R.string.vote_reward_evaluation_not_bad),
            voteRewardFeedback.bad.exToCommaText()
        )
        val worst = Evaluation(
            R.raw.vote_review_worse,
            R.drawable.vote_ic_review_worse_on,
            R.drawable.vote_ic_review_worse_off,
            resources.getString(R.string.vote_reward_evaluation_worse),
            voteRewardFeedback.worst.exToCommaText()
        )

        // Order must match voteEvaluationCategory, because the cell index is used as the feedback
        // type on click.
        val list = listOf(best, good, bad, worst)
        // Maps the user's saved feedback to a cell index; -1 means nothing selected, so every cell
        // shows its off image.
        val position = when (result.voteUserRewardFeedback?.voteRewardFeedbackType) {
            voteEvaluationCategory[0] -> 0
            voteEvaluationCategory[1] -> 1
            voteEvaluationCategory[2] -> 2
            voteEvaluationCategory[3] -> 3
            else -> -1
        }
        binding.recyclerEvaluationContent.adapter = VoteEvaluationAdapter(list, voteRewardFeedback, position)
    }

    /**
     * Shows the four reward evaluation cells with their counts; tapping a cell sends that category
     * as the user's feedback.
     */
    inner class VoteEvaluationAdapter(
        private val list: List<Evaluation>,
        private val voteRewordFeedback: VoteRewardFeedBack,
        private var selection: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? VoteEvaluationViewHolder)?.bind(list[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemVoteEvaluationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Each cell is a quarter of the screen minus 40 dp; for example, 1080 px at density 3
            // gives (1080 - 120) / 4 = 240 px.
            binding.root.layoutParams.width =
                (DeviceMgr.getWidthPx() - 40f.exDpToPx()) / 4
            return VoteEvaluationViewHolder(binding)
        }

        inner class VoteEvaluationViewHolder(private val itemBinding: ItemVoteEvaluationBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: Evaluation) {
                itemBinding.tvReview.text = data.title
                itemBinding.tvReviewNumber.text = data.number
                // The selected cell plays its animation in the darker text colour; the others show
                // a static off image in the lighter colour.
                if (this@VoteEvaluationAdapter.selection == position) {
                    itemBinding.lottieReview.setAnimation(data.animation)
                    itemBinding.lottieReview.playAnimation()
                    itemBinding.tvReview.setTextColor(resources.getColor(R.color.gray_080))
                    itemBinding.tvReviewNumber.setTextColor(resources.getColor(R.color.gray_080))
                } else {
                    itemBinding.lottieReview.setImageResource(data.offImage)
                    itemBinding.tvReview.setTextColor(resources.getColor(R.color.gray_060))
                    itemBinding.tvReviewNumber.setTextColor(resources.getColor(R.color.gray_060))
                }

                // Sends the category at this cell's index; the feedback observer then reloads the
                // result, which rebuilds this adapter.
                itemBinding.root.setOnClickListener {
                    voteDetailViewModel.patchFeedback(
                        voteRewordFeedback.id,
                        voteEvaluationCategory[position]
                    )
                }
            }
        }
    }

    /**
     * Resources and formatted count for one evaluation cell.
     */
    data class Evaluation(
        val animation: Int,
        val onImage: Int,
        val offImage: Int,
        val title: String,
        val number: String
    )

    /**
     * Shows the vote summary and reloads the vote, which rebuilds the list with the new counts and
     * quota.
     */
    override fun onSuccessVote(name: String, count: String, useAmount: String) {
        SnackBarEx.showSnackBar(
            binding.root,
            message = String.format(
                getString(R.string.vote_success_toast_popup),
                name,
                count,
                useAmount
            )
        )
        voteDetailViewModel.getVote(id)
    }

    /**
     * Lists comments for the footer; each holder gets the activity and the current report list.
     */
    inner class VoteCommentAdapter(private val comments: List<Comment>, private val reports: List<Report>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return comments.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? VoteCommentViewHolder)?.bind(comments[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemVoteCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VoteCommentViewHolder(this@VoteDetailActivity,reports,binding)
        }
    }

    /**
     * Holds the one header binding under key 0; VoteDetailHeaderViewHolder replaces it on each
     * bind and headerBinding reads it.
     */
    private val headerHolderMap = SparseArray<ItemVoteDetailHeaderBinding>()

    /**
     * The list always starts with a dummy header card, then the candidates, then a dummy footer
     * card appended by addList.
     */
    inner class VoteDetailAdapter(private var list: MutableList<VoteCandidate>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Starts far beyond any real position so that no item counts as the footer until addList
        // sets it.
        private var lastPosition = 10000
        // Running total of all candidates' votes, used as the denominator for each row's
        // percentage.
        private var sumTotalVoteCount: Float = 0F

        // Appends candidates after the existing items and adds them to the sum; for example,
        // [header] plus three candidates becomes [header, c1, c2, c3, footer] with lastPosition 4.
        // Calling it with no list only appends a footer.
        fun addList(list: List<VoteCandidate>? = null) {
            val startPosition = this.list.size
            list?.let {
                this.list.addAll(startPosition, it)
                it.forEach {
                    sumTotalVoteCount += it.voteTotalCount.toFloat()
                }
            }
            this.list.add(VoteCandidate("", "", 0, "", 0)) // 마지막 빈 카드 추가 위한 더미
            lastPosition = (this.list.size - 1)
            notifyItemRangeChanged(startPosition, this.list.size)
        }

        // Positions 1 and 2 are the first and second candidates, right after the header.
        fun getGap1And2() = list[1].voteTotalCount - list[2].voteTotalCount

        override fun getItemCount(): Int {
            return list.size
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                position == 0 -> VIEW_TYPE_HEADER
                position == lastPosition -> {
                    VIEW_TYPE_FOOTER
                }
                else -> VIEW_TYPE_ITEM
            }
        }

        val voteCandidateList get() = list

        // The gap tooltip shows when the top two are less than 10,000 votes apart; for example,
        // 52,000 and 45,500 differ by 6,500, so it shows.
        val isShowGapComment: Boolean
            get() {
                val gap1And2 = getGap1And2()
                return (gap1And2 < 10_000L)
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is VoteDetailHeaderViewHolder -> {
                    holder.bind(list[position])
                }
                is VoteDetailViewHolder -> {
                    holder.bind(list[position])
                }
                is VoteDetailFooterViewHolder -> {
                    // True only when the list holds just the header and the footer, with no
                    // candidate rows.
                    val firstCardVisible = list.size == 2
                    holder.bind(firstCardVisible)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_HEADER -> {
                    val binding = ItemVoteDetailHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    VoteDetailHeaderViewHolder(binding)
                }

                VIEW_TYPE_FOOTER -> {
                    val binding = ItemVoteDetailFooterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    VoteDetailFooterViewHolder(binding)
                }
                else -> {
                    val binding = ItemVoteDetailBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    VoteDetailViewHolder(binding)
                }
            }
        }

        // Stops the gap tooltip's looping animator when the second-rank row is recycled, so it is
        // not left running on a reused view.
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            when (holder.itemViewType) {
                VIEW_TYPE_ITEM -> {
                    if (holder.absoluteAdapterPosition == 2) {
                        (holder as? VoteDetailViewHolder)?.clearTooltipAnimation()
                    }
                }
            }
        }

        // One candidate row of the ongoing vote: image, rank, name, percentage and count, with a
        // tap that opens the vote dialog.
        inner class VoteDetailViewHolder(private val itemBinding: ItemVoteDetailBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Width left for the name is the screen width minus 180 dp; for example, a 360 dp
             * screen leaves 180 dp, converted to px.
             */
            private val candidateNameViewWidthPx = (DeviceMgr.getWidthDp() - 180).toFloat().exDpToPx()

            fun bind(data: VoteCandidate) {
                itemBinding.ivCandidate.let {
                    val root = itemBinding.root
                    GlideUtil.candidate(root, it, data.imgUrl)
                }

                itemBinding.tvRanking.text = data.rank.toString()

                itemBinding.tvCandidateName.text = data.name

                // Percentage of the running sum; for example, 2,500 of 10,000 gives 25. A zero sum
                // makes the float division produce NaN or infinity rather than throw.
                val total = data.voteTotalCount.toFloat()
                val sum = this@VoteDetailAdapter.sumTotalVoteCount
                val percent = (total / sum) * 100
                itemBinding.tvPercentNumber.text = percent.exToPercentString()
                itemBinding.tvVoteTotalCount.text = data.voteTotalCount.toInt().exToCommaText()


                (itemBinding.tvCandidateName.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMinHeight = 24f.exDpToPx()
                itemBinding.tvCandidateName.gravity = Gravity.CENTER_VERTICAL
                itemBinding.tvCandidateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                itemBinding.tvCandidateName.maxLines = 1
                (itemBinding.layoutPercent.layoutParams as ConstraintLayout.LayoutParams).topMargin = 4f.exDpToPx()

                val candidateNameViewWidthPx = candidateNameViewWidthPx
                // Measures the name at the default 17 sp set just above; the defaults are restored
                // on every bind because holders are reused.
                val nameWidth = itemBinding.tvCandidateName.paint.measureText(data.name)

                // A name wider than the space switches to a taller, top-aligned single line at 16
                // sp with no gap above the percentage.
                if (candidateNameViewWidthPx < nameWidth)
                {
                    (itemBinding.tvCandidateName.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMinHeight = 45f.exDpToPx()
                    itemBinding.tvCandidateName.gravity = Gravity.TOP
                    itemBinding.tvCandidateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    itemBinding.tvCandidateName.maxLines = 1
                    (itemBinding.layoutPercent.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0f.exDpToPx()
                }

                // Only the first candidate row gets 10 dp of extra top padding.
                if (position == 1 && list[1].id == data.id) {
                    itemBinding.root.setPadding(
                        20f.exDpToPx(),
                        10f.exDpToPx(),
                        20f.exDpToPx(),
                        0
                    )
                } else {
                    itemBinding.root.setPadding(20f.exDpToPx(), 0, 20f.exDpToPx(), 0)
                }

                // The gap tooltip belongs only to the second-rank row at position 2.
                if (position == 2 && data.rank == 2 && isShowGapComment) {
                    itemBinding.layoutComment.isVisible = true
                    itemBinding.tvGapNumber.text =
                        itemBinding.tvGapNumber.context.getString(R.string.vote_1st_2nd_num_count_2, getGap1And2().toString())
                    tooltipAnimationStart(itemBinding.layoutComment)
                } else {
                    itemBinding.layoutComment.isVisible=false
                }

                // Ranks 1 to 3 use the primary colour; lower ranks use blue-grey.
                if (data.rank > 3) {
                    itemBinding.tvRanking.setBackgroundColor(getColor(R.color.bluegray_045))
                } else {
                    itemBinding.tvRanking.setBackgroundColor(getColor(R.color.primary_060))

                }

                itemBinding.root.exSetOnSingleClickListener {
                    val headerBinding = headerBinding
                    Logger.logd("VOTE_TEST show VoteDialog : ${headerBinding}")
                    // Does nothing until the header is bound, because the cost and the remaining
                    // count are read from its text.
                    val vB = headerBinding ?: return@exSetOnSingleClickListener

                    if (!isVoteDialogShowing && supportFragmentManager.findFragmentByTag("VoteDialog") == null) {
                        isVoteDialogShowing = true

                        val voteId = id
                        // Parses the header's comma-formatted text back into a number; for
                        // example, "1,000" becomes 1000.
                        val perVote = vB.tvPerVoteNumber.text.toString().replace(",", "").toLong()
                        val percentText = itemBinding.tvPercentNumber.text.toString()

                        // -1 stands for an unlimited vote; otherwise the remaining count shown in
                        // the header is parsed the same way.
                        val remain =
                            if (isUnlimited) -1L else vB.tvRemainNumber.text.toString().replace(",", "").toLong()

                        // Passes an empty end date if the vote has not loaded.
                        val date = if (this@VoteDetailActivity::voteDetail.isInitialized) voteDetail.endAt else ""
                        // The dismiss listener clears the showing flag so the next tap can open a
                        // new dialog.
                        VoteDialog.newInstance(voteId, perVote, data, percentText,
                            remain, date, isUnlimited).dismissListener { isVoteDialogShowing = false }.apply {
                            supportFragmentManager.beginTransaction().add(this, "VoteDialog")
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }

            /**
             * Starts at most one animator per holder; its listener keeps it cycling between
             * fade-in and fade-out.
             */
            private fun tooltipAnimationStart(view: View) {
                if (tooltipAnimator == null) {
                    tooltipAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                        duration = 300
                        addListener(VoteDifferenceTooltipAnimatorListener(view, this))
                        start()
                    }
                }
            }

            private var tooltipAnimator: ObjectAnimator? = null

            /**
             * Cancels the animator, detaches its listener and forgets it, so a later bind starts a
             * fresh one.
             */
            fun clearTooltipAnimation() {
                tooltipAnimator?.let {
                    it.cancel()
                    it.removeAllListeners()
                    tooltipAnimator = null
                }
            }
        }

        // Drops every candidate row but keeps the header and footer cards; for example, seven
        // items leave two, and five removals are reported starting at position 1.
        fun removeItemsByTypeItemEfficiently() {
            if (list.size >= 2) { // 최소한 Header, Footer가 있어야 함
                val countToRemove = list.size
                val header = list.first() // 첫 번째 아이템 (Header)
                val footer = list.last()   // 마지막 아이템 (Footer)

                list.clear()               // 전체 리스트 클리어
                list.add(header)           // Header 다시 추가
                list.add(footer)           // Footer 다시 추가

                lastPosition = list.size - 1 // Footer 위치 갱신

                // Only the rows between header and footer are announced as removed.
                if (countToRemove > 2) { // Header와 Footer만 남기고 나머지만 제거
                    notifyItemRangeRemoved(1, countToRemove - 2) // 제거된 아이템 알림
                }
            }

            // The bottom bar has no rows left to jump to once the candidates are gone.
            binding.layoutMyCelebsBottom.isVisible = false

            // Header와 Footer 데이터 갱신
            if (list.size > 0) notifyItemChanged(0)
            // Rebinds the header and footer so the header hides its status and the footer shows
            // the counting block.
            if (list.size > 1) notifyItemChanged(1)
        }
    }

    /**
     * Binds the top card. It records its binding as the shared header and fills it according to
     * the view type.
     */
    inner class VoteDetailHeaderViewHolder(val itemBinding: ItemVoteDetailHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: VoteCandidate) {
            // The most recently bound header becomes the one that the quota, result, ad and dialog
            // code write to and read from.
            headerHolderMap.remove(0)
            headerHolderMap.put(0, itemBinding)

            viewType?.let { type ->
                when (type) {
                    // The winner layout is filled later by the result observer, once the result
                    // request returns.
                    ViewType.RESULT_TERMINATE -> {
                        voteResult?.let {
                            voteDetailViewModel.getVoteResult(it)
                        }
                    }

                    ViewType.NO_RESULT_TERMINATE -> {
                        setVoteNoResultContentUI(itemBinding, voteDetail)
                    }

                    else -> {
                        setVoteContentUI(itemBinding, voteDetail)
                    }
                }
            }
        }
    }

    /**
     * Footer card with the comment preview and buttons to open the comment screen, plus the
     * counting notice.
     */
    inner class VoteDetailFooterViewHolder(private val itemBinding: ItemVoteDetailFooterBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // "View all" opens the comments without the keyboard, while the comment button opens
            // them with focus; both return through activityLauncher.
            itemBinding.layoutViewAll.exSetOnSingleClickListener {
                activityLauncher.launch(Intent(this@VoteDetailActivity, VoteCommentActivity::class.java).apply {
                    putExtra("BUNDLE_FROM_VIEW", "vote")
                    putExtra("BUNDLE_DETAIL_ID", id)
                    putExtra("BUNDLE_FOCUS", false)
                })
            }

            itemBinding.layoutCommentButton.exSetOnSingleClickListener {
                activityLauncher.launch(Intent(this@VoteDetailActivity, VoteCommentActivity::class.java).apply {
                    putExtra("BUNDLE_FROM_VIEW", "vote")
                    putExtra("BUNDLE_DETAIL_ID", id)
                    putExtra("BUNDLE_FOCUS", true)
                })
            }

            // Adds the divider only once, even if this comment list already carries decorations.
            if (itemBinding.recyclerCommentContent.itemDecorationCount == 0) {
                val decoration = DividerItemDecoration(this@VoteDetailActivity, DividerItemDecoration.VERTICAL)

                ContextCompat.getDrawable(this@VoteDetailActivity, R.drawable.vote_ic_detail_item_divider)?.let {
                    decoration.setDrawable(it)
                }
                itemBinding.recyclerCommentContent.addItemDecoration(decoration)
            }
        }

        /**
         * Shows the counting notice and the comment title, then attaches the observer that fills
         * the comment preview.
         */
        fun bind(firstCardVisible: Boolean) {
            val isAggregation = isAggregating()
            // Counting is shown between end and publish time, or whenever forced aggregation is
            // on.
            val isVotingCounting = isAggregation || isForceAggregating

            itemBinding.layoutVoteCounting.isVisible = isVotingCounting
            itemBinding.viewTopGap.isVisible = isVotingCounting || !firstCardVisible

            // Uses the count already shown in the activity's comment button as the title number.
            itemBinding.tvCommentTextWithNum.text = String.format(getString(R.string.comment_title), binding.tvCommentNum.text)
            itemBinding.layoutEmpty.tvEmptyMsg.text = getString(R.string.comment_none)

            // Comments arrive through commentList. That list is requested only from the reports
            // observer, so the reports are always in place before VoteCommentAdapter is built.
            // The footer is bound again on scrolls and rebuilds, so the last bind's observer replaces
            // the one before it.
            commentViewModel.commentList.removeObservers(this@VoteDetailActivity)
            commentViewModel.commentList.observe(this@VoteDetailActivity) {
                when (it) {
                    is Packing.Progress -> {
                        showProgress()
                    }
                    is Packing.Suc<*> -> {
                        showProgress(false)
                        // An empty list shows the empty message in place of the list.
                        if ((it.data as List<Comment>).isEmpty()) {
                            itemBinding.layoutEmpty.root.isVisible = true
                            itemBinding.recyclerCommentContent.isVisible = false
                        } else {
                            itemBinding.layoutEmpty.root.isVisible = false
                            itemBinding.recyclerCommentContent.isVisible = true
                            itemBinding.recyclerCommentContent.adapter = VoteCommentAdapter(it.data as List<Comment>,reports)

                            Logger.logw("VOTE_TEST reports : ${reports}")
                        }
                    }
                    is Packing.Fail -> {
                        showProgress(false)
                        DialogUtil.commonErrorDlg(this@VoteDetailActivity, it.throwable)
                    }
                }
            }
        }

        /**
         * Refreshes the title from the activity's count after a new total arrives.
         */
        fun updateCommentTotal() {
            itemBinding.tvCommentTextWithNum.text = String.format(getString(R.string.comment_title), binding.tvCommentNum.text)
        }
    }

    /**
     * Same header, candidates and footer layout as VoteDetailAdapter, for closed votes; rows use
     * the result item layout.
     */
    inner class VoteResultAdapter(private val list: MutableList<VoteCandidate>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var lastPosition = 10000
        private var sumTotalVoteCount: Float = 0F

        fun addList(list: List<VoteCandidate>? = null) {
            // With no new candidates and only the header and footer present, adding would create a
            // second footer; repeated result loads call this with no list each time.
            if (list == null && this.list.size == 2) return

            val startPosition = this.list.size
            list?.let {
                this.list.addAll(startPosition, it)
                it.forEach {
                    sumTotalVoteCount += it.voteTotalCount.toFloat()
                }
            }

            this.list.add(VoteCandidate("", "", 0, "", 0)) // 마지막 빈 카드 추가 위한 더미
            lastPosition = (this.list.size - 1)
            notifyItemRangeChanged(startPosition, this.list.size)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                position == 0 -> VIEW_TYPE_HEADER
                position == lastPosition -> VIEW_TYPE_FOOTER
                else -> VIEW_TYPE_ITEM
            }
        }

        val voteCandidateList get() = list

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is VoteDetailHeaderViewHolder -> {
                    holder.bind(list[position])
                }
                is VoteDetailViewHolder-> {
                    holder.bind(list[position])
                }
                is VoteDetailFooterViewHolder -> {
                    val firstCardVisible = list.size == 2
                    holder.bind(firstCardVisible)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_HEADER -> {
                    val binding = ItemVoteDetailHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    VoteDetailHeaderViewHolder(binding)
                }

                VIEW_TYPE_FOOTER -> {
                    val binding = ItemVoteDetailFooterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    VoteDetailFooterViewHolder(binding)
                }
                else -> {
                    val binding = ItemVoteResultBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    VoteDetailViewHolder(binding)
                }
            }
        }

        inner class VoteDetailViewHolder(private val itemBinding: ItemVoteResultBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Result rows leave the screen width minus 183 dp for the name.
             */
            private val candidateNameViewWidthPx = (DeviceMgr.getWidthDp() - 183).toFloat().exDpToPx()

            fun bind(data: VoteCandidate) {
                itemBinding.ivCandidate.let {
                    val root = itemBinding.root
                    GlideUtil.roundedRect(root, it, data.imgUrl, 10f)
                }

                // Resets both name views on every bind; only the winner with a long name uses the
                // spannable one.
                itemBinding.tvNormalCandidateName.isVisible = true
                itemBinding.tvSpannableCandidateName.isVisible = false

                itemBinding.tvNormalCandidateName.text = data.name
                itemBinding.tvSpannableCandidateName.text = data.name

                // Same share-of-sum percentage as the ongoing rows.
                val total = data.voteTotalCount.toFloat()
                val sum = this@VoteResultAdapter.sumTotalVoteCount
                val percent = (total / sum) * 100
                itemBinding.tvPercentNumber.text = percent.exToPercentString()
                itemBinding.tvVoteTotalCount.text = data.voteTotalCount.toInt().exToCommaText()

                // The winner row gets 30 dp of top padding, dark text and a crown.
                if (position == 1 && list[1].id == data.id) { //winner
                    itemBinding.root.setPadding(
                        20f.exDpToPx(),
                        30f.exDpToPx(),
                        20f.exDpToPx(),
                        0
                    )

                    itemBinding.tvNormalCandidateName.setTextColor(getColor(R.color.gray_070))
                    itemBinding.tvSpannableCandidateName.setTextColor(getColor(R.color.gray_070))

                    itemBinding.tvVoteTotalCount.setTextColor(getColor(R.color.gray_070))
                    itemBinding.tvVote.setTextColor(getColor(R.color.gray_070))
                    itemBinding.tvPercentNumber.setTextColor(getColor(R.color.gray_070))
                    itemBinding.tvPercent.setTextColor(getColor(R.color.gray_070))
                    itemBinding.tvNormalCandidateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    itemBinding.tvNormalCandidateName.maxLines = 1
                    (itemBinding.layoutCandidateName.layoutParams as LinearLayout.LayoutParams)
                        .topMargin = 7f.exDpToPx()
                    (itemBinding.layoutVoteNumber.layoutParams as LinearLayout.LayoutParams)
                        .topMargin = 6f.exDpToPx()

                    val candidateNameViewWidthPx = candidateNameViewWidthPx
                    val nameWidth = itemBinding.tvNormalCandidateName.paint.measureText(data.name)
                    // A winner name wider than the space plus 22 dp moves the crown inline into a
                    // two-line, 15 sp name.
                    if (candidateNameViewWidthPx + 22f.exDpToPx() < nameWidth) {
                        // The leading spaces give the crown span a character to replace and keep
                        // one space before the name.
                        val text = "  ${data.name}"
                        itemBinding.tvNormalCandidateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        itemBinding.tvNormalCandidateName.maxLines = 2

                        itemBinding.tvNormalCandidateName.isVisible = false
                        AppCompatResources.getDrawable(MainApp.ctx, R.drawable.vote_ic_result_crown)
                            ?.let {
                                // The crown is sized to the text height in px.
                                val imageTextHeight = itemBinding.tvSpannableCandidateName.textSize.toInt()
                                it.setBounds(0, 0, imageTextHeight, imageTextHeight)

                                itemBinding.tvSpannableCandidateName.isVisible = true
                                val spannableString = SpannableStringBuilder(text)
                                spannableString.setSpan(ImageSpanUtil.CenterImageSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                itemBinding.tvSpannableCandidateName.text = spannableString
                            }

                        // Hides the separate crown image, since the crown is now inline in the
                        // name.
                        itemBinding.ivWinnerCrown.isVisible = false
                        (itemBinding.layoutCandidateName.layoutParams as LinearLayout.LayoutParams)
                            .topMargin = 0f.exDpToPx()
                        (itemBinding.layoutVoteNumber.layoutParams as LinearLayout.LayoutParams)
                            .topMargin = 4f.exDpToPx()

                    } else {
                        // Short winner names keep the separate crown image and the plain name
                        // view.
                        itemBinding.ivWinnerCrown.isVisible = true
                        itemBinding.tvSpannableCandidateName.isVisible = false
                    }
                } else {
                    // Non-winner rows never show the crown and use the lighter grey.
                    itemBinding.ivWinnerCrown.isVisible = false
                    // A row at the very last list position gets 10 dp of bottom padding.
                    if (position == this@VoteResultAdapter.list.size - 1 && this@VoteResultAdapter.list[this@VoteResultAdapter.list.size - 1].id == data.id) {
                        itemBinding.root.setPadding(
                            20f.exDpToPx(),
                            0,
                            20f.exDpToPx(),
                            10f.exDpToPx()
                        )
                    } else {
                        itemBinding.root.setPadding(
                            20f.exDpToPx(),
                            0,
                            20f.exDpToPx(),
                            0
                        )
                    }

                    itemBinding.tvNormalCandidateName.setTextColor(getColor(R.color.gray_045))
                    itemBinding.tvVoteTotalCount.setTextColor(getColor(R.color.gray_045))
                    itemBinding.tvVote.setTextColor(getColor(R.color.gray_045))
                    itemBinding.tvPercentNumber.setTextColor(getColor(R.color.gray_045))
                    itemBinding.tvPercent.setTextColor(getColor(R.color.gray_045))
                    itemBinding.tvNormalCandidateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    itemBinding.tvNormalCandidateName.maxLines = 1
                    (itemBinding.layoutCandidateName.layoutParams as LinearLayout.LayoutParams)
                        .topMargin = 7f.exDpToPx()
                    (itemBinding.layoutVoteNumber.layoutParams as LinearLayout.LayoutParams)
                        .topMargin = 6f.exDpToPx()

                    val candidateNameViewWidthPx = candidateNameViewWidthPx
                    val nameWidth = itemBinding.tvNormalCandidateName.paint.measureText(data.name)
                    // Long non-winner names wrap to two lines at 15 sp with tighter margins.
                    if (candidateNameViewWidthPx < nameWidth) {
                        itemBinding.tvNormalCandidateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        itemBinding.tvNormalCandidateName.maxLines = 2
                        (itemBinding.layoutCandidateName.layoutParams as LinearLayout.LayoutParams)
                            .topMargin = 0f.exDpToPx()
                        (itemBinding.layoutVoteNumber.layoutParams as LinearLayout.LayoutParams)
                            .topMargin = 4f.exDpToPx()
                    }
                }
            }
        }
    }

    /**
     * Loops the gap tooltip: 300 ms fade-in, 4 s visible, fade-out by reversing, 1 s hidden, then
     * again, so one cycle takes about 5.6 s.
     */
    inner class VoteDifferenceTooltipAnimatorListener(private val view: View, private val objectAnimator: ObjectAnimator) : Animator.AnimatorListener {

        /**
         * Tracks which direction just finished, because the same listener gets onAnimationEnd
         * after both start and reverse.
         */
        private var tooltipAnimateFadeIn = true

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            if (tooltipAnimateFadeIn) {
                tooltipAnimateFadeIn = false

                // After the fade-in, wait 4 s, then reverse to fade out.
                view.postDelayed({ objectAnimator.reverse() }, 1000 * 4)
            } else {
                tooltipAnimateFadeIn = true

                // After the fade-out, wait 1 s, then fade in again.
                view.postDelayed({ objectAnimator.start() }, 1000)
            }
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // ActivityResultCallback는 UI thread에서 콜백
        commentViewModel.getTotalCount() //댓글 총 갯수 불러오기
        commentViewModel.getReports() //report 리스트 불러오기
    }

    /**
     * Draws the divider under each visible child across the padded width. It reserves no space and
     * draws over the children; a null drawable draws nothing.
     */
    inner class RecyclerViewDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams
                        as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // Divider height is the drawable's intrinsic height, or 0 if there is none.
                val bottom = top + (divider?.getIntrinsicHeight() ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }

    /**
     * Bottom bar of the user's celebs among the candidates; tapping one scrolls the main list to
     * that candidate.
     */
    inner class BottomMyCelebAdapter(private val list: List<VoteCandidate>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemBottomChartMyCelebBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MyCelebViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? MyCelebViewHolder)?.bind(position, list[position])
        }

        inner class MyCelebViewHolder(
            private val itemBinding: ItemBottomChartMyCelebBinding
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(position: Int, data: VoteCandidate) {
                // Shows "-" for a rank with zero votes.
                itemBinding.tvRanking.text =
                    if (data.voteTotalCount == 0L) "-" else data.rank.toString()

                itemBinding.tvName.text = data.name
                itemBinding.tvCount.isVisible = false

                // The first two chips have their own backgrounds; every later one shares the
                // third.
                val drawable = when (position) {
                    0 -> {
                        R.drawable.vote_bg_celeb_item_1
                    }
                    1 -> {
                        R.drawable.vote_bg_celeb_item_2
                    }
                    else -> {
                        R.drawable.vote_bg_celeb_item_3
                    }
                }
                itemBinding.root.setBackgroundResource(drawable)
                itemBinding.ivProfileImage.let {
                    val root = itemBinding.root
                    GlideUtil.circleCrop(root, it, data.imgUrl)
                }


                itemBinding.root.exSetOnSingleClickListener {
                    clickBottomMyCelebAction(data)
                }
            }
        }
    }

    /**
     * Scrolls the list of the current type so the tapped candidate sits at the top, then plays a
     * ripple on it.
     */
    private fun clickBottomMyCelebAction(candidate: VoteCandidate) {
        viewType?.let {
            val recyclerView = when (viewType) {
                ViewType.ONGOING -> {
                    binding.recyclerContent
                }
                else -> {
                    binding.recyclerResultContent
                }
            }

            val listVoteCandidate = when (viewType) {
                ViewType.ONGOING -> {
                    (recyclerView.adapter as? VoteDetailAdapter)?.voteCandidateList
                }
                else -> {
                    (recyclerView.adapter as? VoteResultAdapter)?.voteCandidateList
                }
            }

            // The chip data are the adapter's own objects, so indexOf finds them; a candidate no
            // longer in the list, such as after the collapse, returns -1 and nothing happens.
            val indexOfCelebItemNumber = listVoteCandidate?.indexOf(candidate) ?: -1
            if (indexOfCelebItemNumber == -1) return

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            // 해당 아이템으로 스크롤
            layoutManager.scrollToPositionWithOffset(indexOfCelebItemNumber, 0)

            // 스크롤 완료 후 ripple 효과 적용
            recyclerView.triggerRippleEffect(indexOfCelebItemNumber)
        }
    }

    /**
     * Shows the bottom bar only when the list is scrolled away from the top, has at least 17
     * items, and shows some non-footer card but not the footer.
     */
    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                val adapter =
                    if (recyclerView.adapter is VoteDetailAdapter) {
                        recyclerView.adapter as VoteDetailAdapter
                    } else {
                        null
                    } ?: if (recyclerView.adapter is VoteResultAdapter) {
                        recyclerView.adapter as VoteResultAdapter
                    } else {
                        null
                    }

                if (offset == 0) {
                    showHideBottom(false)
                } else {
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val itemCount = adapter?.itemCount ?: 0
                    // Short lists, under 17 items including header and footer, never show the bar.
                    if (itemCount < 17) {
                        showHideBottom(false)
                    } else if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                        showHideBottom(false)
                    } else {
                        var cardVisible = false
                        var footerItemVisible = false
                        // The header also counts as a card, since only the footer type is checked;
                        // for example, items 5–9 of 20 show the bar, and the bar hides once item
                        // 19 is visible.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i >= 0 && i < itemCount) {
                                val itemViewType = adapter?.getItemViewType(i)
                                if (itemViewType != null) {
                                    if (itemViewType == VIEW_TYPE_FOOTER) {
                                        footerItemVisible = true
                                    } else {
                                        cardVisible = true
                                    }
                                }
                            }
                        }
                        if (cardVisible && !footerItemVisible) {
                            showHideBottom(true)
                        } else {
                            showHideBottom(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Slides the bar between its resting place and 200 dp below it in 100 ms, and only when the
     * state changes.
     */
    private fun showHideBottom(show: Boolean) {
        if (show) {
            if (!layoutBottomShow) {
                layoutBottomShow = true
                binding.layoutMyCelebsBottom.animate().translationY(0f.exDpToPx().toFloat()).setDuration(100)
            }
        } else {
            if (layoutBottomShow) {
                layoutBottomShow = false
                binding.layoutMyCelebsBottom.animate().translationY(200f.exDpToPx().toFloat()).setDuration(100)
            }
        }
    }

    /**
     * Uses the cached celebs when present, writing a success straight into the LiveData so the
     * same observer builds the bar; otherwise requests them.
     */
    private fun getMyCelebs() {
        myCeleb = MyCelebMgr.myCeleb
        if (myCeleb.isNullOrEmpty()) {
            myCelebViewModel.getMyCelebs()
        } else {
            //이건 myCelebs 가 성공적으로 불러와졌을때와 데이터를 넣어줌 // 주의
            myCelebViewModel.myCelebs.value = Packing.Suc(myCeleb)
        }
    }

    /**
     * Enables or disables the certification button and tints its text and compound drawables dark
     * or light to match.
     */
    private fun enableCertificationUI(enabled: Boolean) {
        binding.tvCertification.isEnabled = enabled
        val colorRes = when (enabled) {
            true -> R.color.gray_080
            false -> R.color.gray_030
        }
        binding.tvCertification.compoundDrawables.map {
            it?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(binding.tvCertification.context, colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }
        binding.tvCertification.setTextColor(getColor(colorRes))
    }

    /**
     * Same dark or light treatment for the fan-ranking button.
     */
    private fun enableFanRankingUI(enabled: Boolean) {
        binding.tvFanRanking.isEnabled = enabled
        val colorRes = when (enabled) {
            true -> R.color.gray_080
            false -> R.color.gray_030
        }
        binding.tvFanRanking.compoundDrawables.map {
            it?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(binding.tvFanRanking.context, colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }
        binding.tvFanRanking.setTextColor(getColor(colorRes))
    }

    /**
     * True after the end time and before the publish time, or after the end time when there is no
     * publish time; for example, ended at 18:00, publishing at 20:00, now 19:00 gives true.
     */
    private fun isAggregating(): Boolean {
        if (this::voteDetail.isInitialized) {
            val currentTime = System.currentTimeMillis()
            voteDetail.run {
                if (currentTime > this.endAt.exCelebTimeToMilli() &&
                    (this.resultPublishedAt == null ||
                            currentTime < this.resultPublishedAt.exCelebTimeToMilli())
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs every second on the main thread. An ongoing vote still inside its time returns and
     * keeps ticking; once ended, or for any other type, the timer stops.
     */
    fun updateVoteOngoingRemainTime() {
        if (viewType == ViewType.ONGOING) {
            if (this::voteDetail.isInitialized) {
                // Compares whole seconds; for example, 1,000,500 ms versus 1,001,200 ms gives 1000
                // - 1001 = -1, so the vote counts as ended.
                if ((voteDetail.endAt.exCelebTimeToMilli() / 1000) - (System.currentTimeMillis() / 1000) < 0) {
                    updateAggregating()
                } else return
            }
        }

        // Also reached when the vote is ongoing but not yet loaded, which stops the timer too.
        voteOngoingRemainTimeTimerStop()
    }

    /**
     * Sets forced aggregation only once; the flow collector then collapses the ongoing list.
     */
    private fun updateAggregating() {
        if (!isForceAggregating) voteDetailViewModel.updateForceAggregating(true)
    }

    /**
     * Replaces any running timer and starts one only for an ongoing vote, first firing after one
     * second.
     */
    private fun voteOngoingRemainTimeTimerStart() {
        voteOngoingRemainTimeTimerStop()
        if (viewType == ViewType.ONGOING) {
            voteRemainTimeTimer = timer(initialDelay = 1000, period = 1000) {
                // 핸들러를 통해 UI Thread가 안전하게 실행되도록 한다.
                val handler = Handler(Looper.getMainLooper())
                handler.post { updateVoteOngoingRemainTime() }
            }
        }
    }

    /**
     * Cancelling is enough to stop the ticks; a cancelled timer is not restarted but replaced.
     */
    private fun voteOngoingRemainTimeTimerStop() {
        voteRemainTimeTimer?.cancel()
    }

    /**
     * Replaces the numeric limit with the unlimited label and shows the unlimited status unless
     * aggregating.
     */
    private fun voteUnLimitUI(binding: ItemVoteDetailHeaderBinding) {
        binding.layoutVoteNumberLimit.isVisible = false
        binding.tvVoteNumberUnlimit.isVisible = true
        binding.layoutVoteStatus.isVisible = false
        binding.layoutUnLimitVoteStatus.isVisible = !isForceAggregating
    }

    /**
     * Releases the header's ad, if a header was ever bound.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.logd("VOTE_TEST onDestroy adView : ${headerBinding}")
        headerBinding?.adView?.destroy()
    }

    /**
     * Pauses the ad and stops the timer, so no ticks run while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        Logger.logd("VOTE_TEST onPause adView : ${headerBinding}")
        headerBinding?.adView?.pause()
        voteOngoingRemainTimeTimerStop()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // A missing value falls back to 0, which is ONGOING, until the vote reloads.
        savedInstanceState.getInt(BUNDLE_VIEW_TYPE, 0).let {
            viewType = ViewType.values()[it]
        }
    }

    /**
     * Resumes the ad and restarts the one-second timer, which only starts once viewType is known.
     */
    override fun onResume() {
        super.onResume()
        Logger.logd("VOTE_TEST onResume adView : ${headerBinding}")
        headerBinding?.adView?.resume()

        voteOngoingRemainTimeTimerStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.logd("VOTE_TEST onSaveInstanceState")
        // Saves the type's ordinal; nothing is saved while the type is still null.
        viewType?.let { outState.putInt(BUNDLE_VIEW_TYPE, it.ordinal) }
    }
}
