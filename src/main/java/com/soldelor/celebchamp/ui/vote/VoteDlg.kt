/*
 * Shows a bottom-sheet dialog where the user picks a vote count for one candidate, checks it
 * against the user's rose balance, and has it confirmed before it is posted. newInstance packs
 * every input into the arguments bundle. The lazy fields and onViewCreated read them back, and a
 * missing candidate closes the dialog before anything is set up. initialize registers four
 * LiveData observers and starts the balance load. Each balance result resets the count to 1 and
 * recomputes the button state through setVoteCount, which the text watcher also calls on every
 * edit. The vote button opens VoteConfirmDlg, whose positive callback posts the vote, and a
 * successful post is reported to the host activity before the dialog closes.
 */
package com.soldelor.celebchamp.ui.vote

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupVoteBinding
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.hideKeyboard
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.BaseDialogFragment
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.base.RoseLoadingDlg
import com.soldelor.celebchamp.ui.base.RvChargeSuccessDlg
import com.soldelor.celebchamp.ui.base.VoteConfirmDlg
import com.soldelor.celebchamp.ui.common.CurrencyViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import kotlinx.coroutines.launch

/**
 * Bundle keys written by newInstance and read by the lazy fields and onViewCreated; renaming one
 * side alone leaves the reader with its default.
 */
private const val BASE_AMOUNT = "baseAmount"
private const val VOTE_ID = "voteId"
private const val VOTE_CANDIDATE = "voteCandidate"
private const val VOTE_CANDIDATE_PERCENT = "voteCandidatePercent"
private const val VOTE_REMAIN_NUMBER = "voteRemainNumber"
private const val VOTE_IS_UNLIMIT = "voteIsUnLimit"
private const val VOTE_END_AT = "voteEndAt"

/**
 * The vote sheet of a vote's candidate: the user enters how many votes to cast, each costing
 * baseAmount roses, confirms them in VoteConfirmDlg and the vote is posted. The banner watches a
 * rewarded video for free roses. A successful vote is reported to an activity that implements
 * CloseListener.
 */
class VoteDialog : BaseDialogFragment() {

    /**
     * The host activity implements this; it gets the candidate name, the raw text of the count
     * field and the rose cost as comma text.
     */
    interface CloseListener {
        fun onSuccessVote(name: String, count: String, useAmount: String)
    }

    companion object {
        /**
         * For example, newInstance("v1", 100, candidate, "12.5", 3, endAt, false) builds a limited
         * vote with 3 votes remaining, each costing 100 roses.
         */
        fun newInstance(
            voteId: String,
            baseAmount: Long,
            voteCandidate: VoteCandidate,
            percent: String,
            remainNumber: Long,
            endAt: String,
            isUnlimited: Boolean,
        ) = VoteDialog().apply {
            arguments = Bundle().apply {
                putString(VOTE_ID, voteId)
                putLong(BASE_AMOUNT, baseAmount)
                putParcelable(VOTE_CANDIDATE, voteCandidate)
                putString(VOTE_CANDIDATE_PERCENT, percent)
                putLong(VOTE_REMAIN_NUMBER, remainNumber)
                putString(VOTE_END_AT, endAt)
                putBoolean(VOTE_IS_UNLIMIT, isUnlimited)
            }
        }
    }

    /**
     * Missing arguments yield "", 0, 0 and false; nothing here reads the stored end time.
     */
    private val voteId: String by lazy { arguments?.getString(VOTE_ID).orEmpty() }
    private val baseAmount: Long by lazy { arguments?.getLong(BASE_AMOUNT) ?: 0L }
    private val remainNumber: Long by lazy { arguments?.getLong(VOTE_REMAIN_NUMBER) ?: 0L }
    private val isUnlimited: Boolean by lazy { arguments?.getBoolean(VOTE_IS_UNLIMIT) ?: false }

    /**
     * binding is set in onCreateView and candidate in onViewCreated; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPopupVoteBinding
    private lateinit var candidate: VoteCandidate
    private val currencyViewModel: CurrencyViewModel by viewModels()
    /**
     * viewModels() scopes this view model to the fragment, so pending requests outlive a
     * configuration change.
     */
    val voteDlgViewModel: VoteDlgViewModel by viewModels()
    /**
     * Set when the rewarded-video flow starts; it is dismissed on either outcome of rewardAmount.
     */
    var roseLoadingDlg: RoseLoadingDlg? = null
    /**
     * Null until the first balance success, so every total computed from it is 0 until then.
     */
    private var mRoseAmount: RoseAmount? = null
    private var dismissListener: (() -> Unit)? = null

    /**
     * The listener lives only in this field, not in arguments, so a fragment the system recreates
     * from saved state has none.
     */
    fun dismissListener(listener: (() -> Unit)?): VoteDialog {
        dismissListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPopupVoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start: full width, pinned to the bottom, transparent window background and the
     * keyboard forced visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window.setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no candidate the dialog closes before initialize runs, so no observers or click
        // listeners are ever registered.
        candidate = arguments?.let { BundleCompat.getParcelable(it, VOTE_CANDIDATE, VoteCandidate::class.java) }
            ?: return dismissAllowingStateLoss()
        initialize()
    }

    /**
     * Runs for every dismissal: close button, Charge, a successful vote or an outside touch.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun initialize() {
        currencyViewModel.userRoseAmount.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress(true)
                is Packing.Suc -> {
                    showProgress(false)
                    // Each successful load, including the reload after a reward, resets the count
                    // to 1 through updateRoseAccount.
                    mRoseAmount = packing.data
                    updateRoseAccount()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(activity, packing.throwable)
                }
            }
        }

        voteDlgViewModel.votesCandidate.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress(true)
                is Packing.Suc -> {
                    showProgress(false)
                    // Count and cost come from the text field when the response arrives; "3" with
                    // baseAmount 100 gives useAmount 300 as comma text.
                    val count = binding.etVoteCount.text.toString()
                    val useAmount = ((count.toLongOrNull() ?: 0L) * baseAmount).exToCommaText()
                    (activity as? CloseListener)?.onSuccessVote(candidate.name, count, useAmount)
                    dismissAllowingStateLoss()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(activity, packing.throwable)
                }
            }
        }

        // The rewarded video adds roses; the balance is loaded again once they arrive.
        voteDlgViewModel.rewardAmount.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> Unit
                is Packing.Suc -> {
                    // Closes the loading dialog opened in the abuseUser observer; on success the
                    // balance is reloaded, which resets the count to 1.
                    roseLoadingDlg?.dismissAllowingStateLoss()
                    // A null reward is shown as 0.
                    RvChargeSuccessDlg.instance((packing.data ?: 0L).exToCommaText()).exPopup(activity)
                    currencyViewModel.loadUserRoseAmount()
                }
                is Packing.Fail -> {
                    roseLoadingDlg?.dismissAllowingStateLoss()
                    DialogUtil.commonErrorDlg(activity, packing.throwable)
                }
            }
        }

        // A banned user is told so and gets no rewarded video.
        voteDlgViewModel.abuseUser.observe(this) { packing ->
            when (packing) {
                is Packing.Progress -> showProgress(true)
                is Packing.Suc -> {
                    showProgress(false)
                    // Only an explicit true blocks; null data falls to the else branch and starts
                    // the rewarded video.
                    if (packing.data?.isBannedUser == true) {
                        MsgDlg.instance(R.string.abusing_ad_popup_desc, R.string.abusing_ad_popup_title).exPopup(activity)
                    } else {
                        // A detached fragment stops here, before any loading dialog is shown.
                        val act = activity ?: return@observe
                        roseLoadingDlg = RoseLoadingDlg.instance().apply { exPopup(act) }
                        // Runs in the fragment's lifecycleScope, so it is cancelled when the
                        // fragment is destroyed.
                        lifecycleScope.launch { showRv(act, this@VoteDialog) }
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(activity, packing.throwable)
                }
            }
        }

        // Initial balance load; its success sets the count to 1 and can enable the vote button.
        currencyViewModel.loadUserRoseAmount()

        binding.layoutVoteDetail.tvRanking.text = candidate.rank.toString()
        binding.layoutVoteDetail.tvCandidateName.text = candidate.name
        // The percent string is shown exactly as passed in, not computed from the candidate.
        binding.layoutVoteDetail.tvPercentNumber.text = arguments?.getString(VOTE_CANDIDATE_PERCENT)
        binding.layoutVoteDetail.tvVoteTotalCount.text = candidate.voteTotalCount.exToCommaText()
        GlideUtil.candidate(binding.root, binding.layoutVoteDetail.ivCandidate, candidate.imgUrl)
        binding.tvBaseAmount.text = baseAmount.exToCommaText()
        binding.layoutUnlimitHeader.isVisible = isUnlimited
        // An unlimited vote shows its header and leaves the remaining count blank.
        binding.tvRemainNumber.text = if (isUnlimited) "" else remainNumber.exToCommaText()

        // The dialog closes first, then the shop tab opens.
        binding.tvCharge.exSetOnSingleClickListener {
            dismissAllowingStateLoss()
            LinkMgr.gotoShopTabGoods(requireActivity(), null)
        }

        // The banner first checks abuse status; the abuseUser observer decides whether the video
        // starts.
        binding.btnBanner.exSetOnSingleClickListener { voteDlgViewModel.fetchAbuseUser() }

        // Clearing the field makes the watcher call setVoteCount(0), which disables the vote
        // button.
        binding.ivRoseNumberDelete.exSetOnSingleClickListener { binding.etVoteCount.setText("") }

        binding.etVoteCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty, non-numeric or Long-overflowing text counts as 0.
                setVoteCount(editable?.toString()?.toLongOrNull() ?: 0L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnClose.exSetOnSingleClickListener { dismissAllowingStateLoss() }

        binding.btnVoteSelector.exSetOnSingleClickListener {
            val voteCount = binding.etVoteCount.text.toString().toLongOrNull() ?: 0L
            // Repeats the count and balance checks; the remaining-vote limit is enforced only
            // through the button's enabled state.
            if (voteCount <= 0) return@exSetOnSingleClickListener
            val totalAmount = (mRoseAmount?.freeAmount ?: 0L) + (mRoseAmount?.paidAmount ?: 0L)
            val needTotalAmount = baseAmount * voteCount
            if (needTotalAmount > totalAmount) return@exSetOnSingleClickListener

            it.hideKeyboard()
            // With count 5, baseAmount 100 and a balance of 800, the certification carries 5 votes
            // and 500 roses, and totalAmount is 800.
            VoteConfirmDlg.newInstance(
                voteId = voteId,
                voteCandidate = candidate,
                certification = Certification(voteCount = voteCount, spentCurrencyAmount = needTotalAmount),
                totalAmount = totalAmount,
            ).votePositiveListener { id, voteCandidate, certification ->
                voteDlgViewModel.postVotesCandidate(id, voteCandidate.id, certification)
            }.exPopup(activity)
        }
    }

    /**
     * Enables the vote button only for a positive count the balance covers and, when the vote is
     * limited, that does not exceed the remaining votes.
     */
    private fun setVoteCount(voteCount: Long) {
        // Example: balance 250, baseAmount 100, count 3 gives need 300, so the lack guide shows
        // and the button is disabled; if the vote is limited with 2 remaining, the excess guide
        // shows too.
        val totalAmount = (mRoseAmount?.freeAmount ?: 0L) + (mRoseAmount?.paidAmount ?: 0L)
        val needAmount = voteCount * baseAmount
        val overRemain = !isUnlimited && voteCount > remainNumber
        binding.tvUseAmount.text = needAmount.exToCommaText()
        // The lack and excess guides are independent, so both can be visible together.
        binding.tvGuideLack.isVisible = needAmount > totalAmount
        binding.layoutGuideExcess.isVisible = overRemain
        binding.btnVoteSelector.isEnabled = voteCount > 0 && needAmount <= totalAmount && !overRemain
    }

    /**
     * Called on every successful balance load, so it overwrites whatever count the user had typed.
     */
    private fun updateRoseAccount() {
        val totalAmount = (mRoseAmount?.freeAmount ?: 0L) + (mRoseAmount?.paidAmount ?: 0L)
        binding.tvTotalAmount.text = totalAmount.exToCommaText()
        // setText fires the text watcher once it is registered; the explicit call below sets the
        // correct state either way.
        binding.etVoteCount.setText("1")
        setVoteCount(1)
    }
}
